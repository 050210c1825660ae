/*
 * Builds a table indexed by FriendStatus ordinal that gives each listed status a branch number
 * from 1 to 10; any status not listed keeps the array default of 0.
 */
package app.userprofile

import mu.cluster.app.data.db.entity.FriendStatus

private object FriendStatusSwitchMapping {
    /**
     * Example: WhenMappings[FriendStatus.Myself.ordinal] is 2, whatever ordinal Myself has in the
     * enum.
     */
    val WhenMappings = IntArray(FriendStatus.values().size).apply {
        this[FriendStatus.Friend.ordinal] = 1
        this[FriendStatus.Myself.ordinal] = 2
        this[FriendStatus.NotRelated.ordinal] = 3
        this[FriendStatus.SentRequest.ordinal] = 4
        this[FriendStatus.ReceivedRequest.ordinal] = 5
        this[FriendStatus.Blocked.ordinal] = 6
        this[FriendStatus.BlockedByTarget.ordinal] = 7
        this[FriendStatus.Unknown.ordinal] = 8
        this[FriendStatus.Following.ordinal] = 9
        this[FriendStatus.FollowedByTarget.ordinal] = 10
    }
}
