package mu.cluster.app.ui.friendsearch

import mu.cluster.app.model.FriendStatusWithUserId
import app.ui.common.BlockedUserItem

/**
 * Replaces the friend status of a BlockedUserItem with the one of the matching entry in the list,
 * if there is one.
 */
class FriendStatusLookup(
    private val list: List<FriendStatusWithUserId>,
) : suspend (BlockedUserItem) -> BlockedUserItem {

  /**
   * Linear scan per user; with duplicate user ids in the list, the first entry wins.
   */
  override suspend fun invoke(user: BlockedUserItem): BlockedUserItem {
    // Users with no matching entry are returned unchanged, keeping their existing status.
    return list.firstOrNull { srd -> srd.userId == user.userId }?.let { match ->
      user.copy(friendStatus = match.friendStatus)
    } ?: user
  }
}
