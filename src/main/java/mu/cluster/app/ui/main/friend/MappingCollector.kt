/*
 * Turns each emitted user list into a ContentIsReady state. Users become BlockedUserItem rows, are
 * sorted once by a FriendNameComparator built on case-insensitive order, then split into the three
 * tab lists.
 */
package mu.cluster.app.ui.main.friend

import app.ui.common.BlockedUserItem
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.data.db.entity.isOnline
import mu.cluster.app.model.User
import mu.cluster.app.ui.main.friend.FriendViewModel.UiState
import friendlist.FriendNameComparator

class MappingCollector(
  private val collector: FlowCollector<UiState>,
  private val model: FriendViewModel
) : FlowCollector<List<User>> {

  override suspend fun emit(value: List<User>) {
    // The first argument comes from a new uuidProvider.i() call for every user on every emission.
    collector.emit(
      value =
        value.map { user ->
          BlockedUserItem(
            model.uuidProvider.i(),
            user.isDeleted,
            user.shareUrl,
            user.userId,
            user.username,
            user.displayName,
            user.liveEntry,
            user.onlineStatus,
            user.photoUrl,
            user.isCertified,
            user.bio,
            user.friendStatus,
            user.achievementTitle
          )
        }.sortedWith(
          comparator =
            FriendNameComparator(
              String.CASE_INSENSITIVE_ORDER
            )
        ).run {
          // Filters keep the sorted order. A Friend who is online appears in both allFriends and
          // onlineFriends, and a ReceivedRequest user appears only in requests. Users with any
          // other status appear in none, and isRefreshing is always false here.
          UiState.ContentIsReady(
            allFriends =
            filter { user -> user.friendStatus == FriendStatus.Friend },
            onlineFriends =
            filter { user -> user.friendStatus == FriendStatus.Friend }
              .filter { user -> user.onlineStatus.isOnline() },
            requests =
            filter { user -> user.friendStatus == FriendStatus.ReceivedRequest },
            isRefreshing = false
          )
        }
    )
  }
}
