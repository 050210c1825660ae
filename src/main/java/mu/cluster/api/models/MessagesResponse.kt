package mu.cluster.api.models

import com.squareup.moshi.Json

/**
 * One page of messages of a thread.
 */
data class MessagesResponse(
    @Json(name = "messages")
    val messages: List<Message>,
)
