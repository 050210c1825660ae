/*
 * Pairs a world's detail with the time of its most recent entry.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

import java.time.OffsetDateTime

data class PririDorResponse(
    @JsonName(name = "detail") val detail: LantaDexResponse,
    @JsonName(name = "lastEntryTime") val lastEntryTime: OffsetDateTime,
)
