/*
 * Builds RoomReservation values through RoomReservation::class.fixture(), with either timestamp
 * open to override.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder
import java.time.OffsetDateTime

/**
 * Each default calls now() separately, so the two times can differ slightly.
 */
fun FixtureBuilder<RoomReservation>.fixture(
    closeDatetime: OffsetDateTime = OffsetDateTime.now(),
    openDatetime: OffsetDateTime = OffsetDateTime.now()
) = RoomReservation(
    closeDatetime = closeDatetime,
    openDatetime = openDatetime
)
