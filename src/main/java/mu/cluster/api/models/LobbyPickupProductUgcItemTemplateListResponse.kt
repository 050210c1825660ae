/*
 * Wraps the lobby pickup item template list, shaped like the accessory list response but holding
 * item template elements.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LobbyPickupProductUgcItemTemplateListResponse(
        @JsonName(name="lobbyPickupProductUgcItemTemplates")
val lobbyPickupProductUgcItemTemplates: kotlin.collections.List<LobbyPickupProductUgcItemTemplateType>
)
