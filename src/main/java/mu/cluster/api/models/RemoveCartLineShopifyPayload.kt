/*
 * Moshi-mapped request body carrying three required strings: id, lineId and storeDomain.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class RemoveCartLineShopifyPayload(
    @p_2(name = "id")
    val id: String,

    @p_2(name = "lineId")
    val lineId: String,

    @p_2(name = "storeDomain")
    val storeDomain: String,
)
