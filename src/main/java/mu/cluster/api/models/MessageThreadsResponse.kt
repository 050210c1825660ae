package mu.cluster.api.models

import com.squareup.moshi.Json

/**
 * One page of message threads, with the token for the next page under "paging".
 */
data class MessageThreadsResponse(
    @Json(name = "paging")
    val paging: PagingType,

    @Json(name = "threads")
    val threads: List<MessageThreadResponse>,
)
