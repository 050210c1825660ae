/*
 * Immutable snapshot of one event for the detail screen: its text, links, opening time, hashtags,
 * live entrants, schedule and room entry types, watch state and counts, plus a nested owner
 * record.
 */
package mu.cluster.app.ui.eventdetail

import java.time.OffsetDateTime
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.data.db.entity.FriendStatus
import roomentry.RoomEntryType
import app.ui.common.UserListItem

data class EventDetail(
    val eventId: String,
    val name: String,
    val subTitle: String?,
    val thumbnailUrl: String,
    val webUrl: String,
    val owner: Owner,
    val friendStatusWithOwner: FriendStatus,
    val followerCountByOwner: Long,
    val openDateTime: OffsetDateTime,
    val hashtags: List<String>,
    val liveEntryUsers: List<UserListItem>,
    val eventScheduleType: EventScheduleType,
    val roomEntryType: RoomEntryType,
    val isWatched: Boolean,
    val watchCount: Long,
    val venueSize: Long,
    val adjustEventToken: String?,
) {
    /**
     * Only userId is non-null here; username, displayName and photoUrl may be null, so readers
     * must handle their absence.
     */
    data class Owner(
        val userId: String,
        val username: String?,
        val displayName: String?,
        val photoUrl: String?,
        val isCertified: Boolean,
        val isDeleted: Boolean,
    )
}
