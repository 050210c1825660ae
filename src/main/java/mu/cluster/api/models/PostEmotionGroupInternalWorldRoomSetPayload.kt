package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * リクエストペイロード
 *
 * @property emotionGroupID 親となる感情グループのRoomID
 */
data class PostEmotionGroupInternalWorldRoomSetPayload(
    @JsonName(name = "emotionGroupID")
    val emotionGroupID: String
)
