/*
 * Carries worldRoomSetIds as one JSON string value, not an array.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostTextsTranslateInternalWorldRoomSetPayload(
            @JsonName(name = "worldRoomSetIds")
            val worldRoomSetIds: String,
      ) {
      }
