/*
 * Wraps the lobby pickup accessory template list, whose elements each carry only a product UGC id
 * string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LobbyPickupProductUgcAccessoryTemplateListResponse(
        @JsonName(name="lobbyPickupProductUgcAccessoryTemplates") val lobbyPickupProductUgcAccessoryTemplates: kotlin.collections.List<LobbyPickupProductUgcAccessoryTemplateType>
)
