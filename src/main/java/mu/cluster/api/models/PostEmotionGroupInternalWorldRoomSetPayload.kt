package mu.cluster.api.models

import json.JsonName

/**
 * リクエストペイロード
 *
 * @property emotionGroupID 親となる感情グループのRoomID
 */
data class PostEmotionGroupInternalWorldRoomSetPayload(
    @JsonName("emotionGroupID")
    val emotionGroupID: String
)
