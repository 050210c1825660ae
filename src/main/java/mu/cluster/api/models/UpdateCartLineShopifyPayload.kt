/*
 * Groups a cart id, a store domain and one cart line update, and all three are required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class UpdateCartLineShopifyPayload(
    @JsonName(name = "id")
    public val id: String,
    @JsonName(name = "line")
    public val line: ShopifyCartLineUpdateInputType,
    @JsonName(name = "storeDomain")
    public val storeDomain: String,
)
