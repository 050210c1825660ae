/*
 * Plain data holder, not a Room table, for a room entry link message body; only deeplink and
 * joinDeeplink can change after construction.
 */
package mu.cluster.app.data.db.entity

data class RoomEntryUrlMessageBodyEntity(
    val roomId: String,
    var deeplink: String,
    var joinDeeplink: String,
    val thumbnailUrl: String,
    val title: String,
    val user: UserEntity,
    val webUrl: String,
    val openDatetime : Long?,
    val closeDatetime : Long?,
    val eventStatus: EventStatus?,
    val worldRoomSetType: String,
    val expireAt: Long?,
    val expireDurationInMinute: Long?,
    val isHomeCraft: Boolean?,
)
