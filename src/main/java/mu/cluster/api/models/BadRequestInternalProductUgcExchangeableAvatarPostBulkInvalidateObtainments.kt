/*
 * Maps a JSON error body through Moshi, each property tied to its matching JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Without a status argument the field is null; detail, title and type must be given.
 */
data class BadRequestInternalProductUgcExchangeableAvatarPostBulkInvalidateObtainments(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: String,
    @p_2(name = "status")
    val status: Long? = null,
)
