package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 @property isMute スレッドの通知を有効化/無効化するフラグ。trueの場合通知が無効化されます
 必須
 */
data class PostEditMessageThreadMessagePayload(
    @JsonName(name = "isMute")
    val isMute: Boolean
)
