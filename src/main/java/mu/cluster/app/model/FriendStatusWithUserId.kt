/*
 * Same shape as FriendRequest: a user id paired with a FriendStatus.
 */
package mu.cluster.app.model

import mu.cluster.app.data.db.entity.FriendStatus

data class FriendStatusWithUserId(
    val userId: String,
    val friendStatus: FriendStatus
)
