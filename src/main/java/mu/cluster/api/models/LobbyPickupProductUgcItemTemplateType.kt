/*
 * One item template entry, holding only its product UGC id string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LobbyPickupProductUgcItemTemplateType(
        @JsonName(name="productUgcId") val productUgcId: kotlin.String
)
