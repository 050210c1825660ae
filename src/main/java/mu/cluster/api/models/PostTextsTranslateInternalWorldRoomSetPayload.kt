package mu.cluster.api.models

import json.JsonName

/**
 * The IDs are held in one String, not a list.
 */
data class PostTextsTranslateInternalWorldRoomSetPayload(
            @JsonName(name = "worldRoomSetIds")
            val worldRoomSetIds: String,
      ) {
      }
