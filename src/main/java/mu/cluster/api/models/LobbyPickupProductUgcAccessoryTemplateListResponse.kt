package mu.cluster.api.models

import json.JsonName

/**
 * Wraps the template list under one JSON key; an empty list is valid.
 */
data class LobbyPickupProductUgcAccessoryTemplateListResponse(
        @JsonName(name="lobbyPickupProductUgcAccessoryTemplates") val lobbyPickupProductUgcAccessoryTemplates: kotlin.collections.List<LobbyPickupProductUgcAccessoryTemplateType>
)
