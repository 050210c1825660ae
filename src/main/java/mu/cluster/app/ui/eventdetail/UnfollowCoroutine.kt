/*
 * Unfollows the event owner and then updates the state. On success the friend status is set to
 * unfollowed and the follower count drops by one. On any failure the earlier snapshot is restored
 * and the error is rethrown.
 */
package mu.cluster.app.ui.eventdetail

import app.analytics2.AnalyticsScreen
import kotlinx.coroutines.flow.update

internal suspend fun EventDetailViewModel.unfollowOwner() {
    // The snapshot is taken before the call, and the function returns when no detail is loaded.
    val event = viewModelState.value.eventDetail?.copy() ?: return
    val owner = event.owner
    val owned = event.friendStatusWithOwner
    val ownerFollowerCount = event.followerCountByOwner
    try {
        accountRepository.unfollow(
            screen = AnalyticsScreen.EVENT_DETAIL,
            user = toUser(owner, owned),
        )
        // The count is clamped at zero: 5 becomes 4, and 0 stays 0.
        val newOwnerFollowerCount = maxOf(ownerFollowerCount - 1, 0L)
        viewModelState.update {
            it.copy(eventDetail = event.copy(
                friendStatusWithOwner = owned.toUnfollowed() ?: owned,
                followerCountByOwner = newOwnerFollowerCount
            ))
        }
    } catch (t: Throwable) {
        viewModelState.update { it.copy(eventDetail = event) }
        throw t
    }
}
