/*
 * Carries optional reservation times for requests; both default to null, so callers set only the
 * ones they need.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class RoomReservationPayload(
        @JsonName(name = "closeDatetime") val closeDatetime: OffsetDateTime? = null,
        @JsonName(name = "openDatetime") val openDatetime: OffsetDateTime? = null
)
