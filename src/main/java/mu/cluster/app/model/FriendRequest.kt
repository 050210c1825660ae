/*
 * Pairs a user id with a FriendStatus taken from the database entity.
 */
package mu.cluster.app.model

import mu.cluster.app.data.db.entity.FriendStatus

data class FriendRequest(
    val userId: String,
    val friendStatus: FriendStatus,
    )
