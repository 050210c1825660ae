package mu.cluster.api.models

import com.squareup.moshi.Json

/**
 * Reply to creating a direct-message thread; callers only need the new thread's id.
 */
data class MessageThreadCreateResponse(
    @Json(name = "threadId")
    val threadId: String,
)
