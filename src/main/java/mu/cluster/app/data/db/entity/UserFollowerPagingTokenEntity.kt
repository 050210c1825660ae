/*
 * Stores a nullable paging token for one following user's page key.
 */
package mu.cluster.app.data.db.entity

data class UserFollowerPagingTokenEntity(
    val followingUserId: String,
    val pageKey: Int,
    val token: String?
)
