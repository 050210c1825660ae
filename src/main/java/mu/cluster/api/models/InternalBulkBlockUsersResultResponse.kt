/*
 * Moshi-mapped result giving input and succeed counts as Long values.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InternalBulkBlockUsersResultResponse(
    @JsonName(name = "input") val input: Long,
    @JsonName(name = "succeed") val succeed: Long,
)
