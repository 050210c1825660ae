/*
 * Holds one user's profile and relationship fields as an immutable row, and derives from them
 * which friend action the row should offer. friendAction is recomputed on each read from
 * friendStatus and liveEntry, so a copy with a new status yields a new action. RoomState lists the
 * room situations a user can be in, as a sealed hierarchy.
 */
package app.ui.common

import java.util.UUID

import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.data.db.entity.LiveEntry
import mu.cluster.app.data.db.entity.OnlineStatus
import mu.cluster.app.data.db.entity.RoomServerType

data class BlockedUserItem(
    val id: UUID,
    val isDeleted: Boolean,
    val shareUrl: String?,
    val userId: String,
    val username: String,
    val displayName: String?,
    val liveEntry: LiveEntry?,
    val onlineStatus: OnlineStatus?,
    val photoUrl: String?,
    val isCertified: Boolean,
    val bio: String,
    val friendStatus: FriendStatus,
    val achievementTitle: AchievementSelection,
) {
    sealed class FriendAction {
        data object DoNothing : FriendAction()
        data object SendFriendRequest : FriendAction()
        data object CancelFriendRequest : FriendAction()
        data object IncomingFriendRequest : FriendAction()
        data object Entry : FriendAction()
    }

    /**
     * NotRelated, SentRequest and ReceivedRequest map directly to an action. Any other status
     * gives Entry only when liveEntry is a world, event or craft, and DoNothing otherwise.
     */
    val friendAction: FriendAction
        get() = when (friendStatus) {
            FriendStatus.NotRelated -> FriendAction.SendFriendRequest
            FriendStatus.SentRequest -> FriendAction.CancelFriendRequest
            FriendStatus.ReceivedRequest -> FriendAction.IncomingFriendRequest
            else -> {
                // A null liveEntry makes each safe call null, and null == true is false, so a
                // missing entry falls through to DoNothing.
                if (liveEntry?.isWorld() == true || liveEntry?.isEvent() == true || liveEntry?.isCraft() == true) {
                    FriendAction.Entry
                } else {
                    FriendAction.DoNothing
                }
            }
        }

    /**
     * Only World carries roomServerType; Craft and Event carry just the room set name, and
     * Undefined, OnlinePrivate and NotFriend carry no data.
     */
    sealed class RoomState {
        data object Undefined : RoomState()
        data class World(
            val roomServerType: RoomServerType,
            val worldRoomSetName: String
        ) : RoomState()

        data class Craft(val worldRoomSetName: String) : RoomState()

        data class Event(val worldRoomSetName: String) : RoomState()

        data object OnlinePrivate : RoomState()

        data object NotFriend : RoomState()
    }
}
