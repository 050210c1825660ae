package mu.cluster.app.ui.friendsearch

import mu.cluster.app.model.FriendRequest
import app.ui.common.BlockedUserItem

/**
 * Replaces the friend status of a BlockedUserItem with the one of the matching friend request, if
 * there is one.
 */
class FriendRequestLookup(private val list: List<FriendRequest>) :
    suspend (BlockedUserItem) -> BlockedUserItem {
  /**
   * The first request with a matching user id is used, and users without one keep their status.
   */
  override suspend fun invoke(user: BlockedUserItem): BlockedUserItem {
    return list.firstOrNull { srd -> srd.userId == user.userId }?.let { match ->
      user.copy(friendStatus = match.friendStatus)
    } ?: user
  }
}
