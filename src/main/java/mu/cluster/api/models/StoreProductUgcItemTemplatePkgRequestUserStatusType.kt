package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * リクエストしたユーザーのこの商品に対するステータス
 *
 * isOwned: 所有しているか
 */
data class StoreProductUgcItemTemplatePkgRequestUserStatusType(
    @JsonName(name = "isOwned")
    val isOwned: Boolean
)
