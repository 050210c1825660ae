/*
 * Holds the data of a world room set detail link message; only deeplink can be reassigned, and the
 * datetimes and event status may be null.
 */
package mu.cluster.app.data.db.entity

data class WrsDetailUrlMessageBodyEntity(
    val worldRoomSetId: String,
    var deeplink: String,
    val thumbnailUrl: String,
    val title: String,
    val user: UserEntity,
    val webUrl: String,
    val openDatetime: Long?,
    val closeDatetime: Long?,
    val eventStatus: EventStatus?,
    val worldRoomSetType: String,
)
