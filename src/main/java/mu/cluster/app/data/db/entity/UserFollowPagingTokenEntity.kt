/*
 * Stores a nullable paging token for one followed user's page key.
 */
package mu.cluster.app.data.db.entity

data class UserFollowPagingTokenEntity(
    val followedUserId: String,
    val pageKey: Int,
    val token: String?
)
