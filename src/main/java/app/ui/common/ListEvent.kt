/*
 * Immutable list-row data for one event: id, name, optional thumbnail, opening time and schedule.
 */
package app.ui.common

import java.time.OffsetDateTime

import mu.cluster.app.data.db.entity.EventScheduleType

data class ListEvent(
    val wrsId: String,
    val name: String,
    val thumbnailUrl: String?,
    val openDateTime: OffsetDateTime,
    val schedule: EventScheduleType,
)
