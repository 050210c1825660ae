package mu.cluster.api.models

import json.JsonName

/**
 * リクエストペイロード
 */
data class PostEventAnalyticsPayload(
    @JsonName("payload")
    val payload: String
)
