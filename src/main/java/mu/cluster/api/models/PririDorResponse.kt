package mu.cluster.api.models

import json.JsonName

import java.time.OffsetDateTime

/**
 * Pairs a world's detail with the time of the last entry into it.
 */
data class PririDorResponse(
    @JsonName("detail") val detail: LantaDexResponse,
    @JsonName("lastEntryTime") val lastEntryTime: OffsetDateTime,
)
