package mu.cluster.api.models

import json.JsonName

/**
 * リクエストしたユーザーのこの商品に対するステータス
 *
 * isOwned: 所有しているか
 */
data class StoreProductUgcItemTemplatePkgRequestUserStatusType(
    @JsonName(name = "isOwned")
    val isOwned: Boolean
)
