/*
 * Holds the data of a message body that links to a world room set. Only deeplink and joinDeeplink
 * can be reassigned, and the open time, close time and event status may be null.
 */
package mu.cluster.app.data.db.entity

data class WrsEntryUrlMessageBodyEntity (
    val worldRoomSetId: String,
    var deeplink: String,
    var joinDeeplink: String,
    val thumbnailUrl: String,
    val title: String,
    val user: UserEntity,
    val webUrl: String,
    val openDatetime: Long?,
    val closeDatetime: Long?,
    val eventStatus: EventStatus?,
    val worldRoomSetType: String,
)
