package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * リクエストペイロード
 */
data class PostEventAnalyticsPayload(
    @JsonName(name = "payload")
    val payload: String
)
