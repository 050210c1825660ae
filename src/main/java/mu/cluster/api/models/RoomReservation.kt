/*
 * Holds a room's open and close times; decoding them needs a Moshi adapter for OffsetDateTime.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class RoomReservation(
    @JsonName(name = "closeDatetime") val closeDatetime: OffsetDateTime,
    @JsonName(name = "openDatetime") val openDatetime: OffsetDateTime
)
