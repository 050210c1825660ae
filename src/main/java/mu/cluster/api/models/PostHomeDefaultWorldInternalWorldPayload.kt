/*
 * Request body holding one required, non-null id string, serialized under JSON key
 * "worldRoomSetId".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostHomeDefaultWorldInternalWorldPayload(
    @JsonName(name = "worldRoomSetId") val worldRoomSetId: String
)
