package mu.cluster.api.models

import json.JsonName

/**
 @property isMute スレッドの通知を有効化/無効化するフラグ。trueの場合通知が無効化されます
 必須
 */
data class PostEditMessageThreadMessagePayload(
    @JsonName("isMute")
    val isMute: Boolean
)
