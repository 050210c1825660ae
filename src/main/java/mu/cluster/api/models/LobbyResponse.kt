package mu.cluster.api.models

import json.JsonName

/**
 * Envelope whose single lobby key must be present and non-null.
 */
data class LobbyResponse(
        @JsonName(name="lobby") val lobby: LobbyType
)
