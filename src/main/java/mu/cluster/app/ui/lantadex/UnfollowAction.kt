/*
 * Unfollows the creator of the loaded world and updates the stored detail. On failure it restores
 * the snapshot and rethrows.
 */
package mu.cluster.app.ui.lantadex

import app.analytics2.AnalyticsScreen
import kotlin.math.max
import kotlinx.coroutines.flow.update

internal suspend fun LantaDexViewModel.UnfollowAction() {
    // The snapshot is taken before the network call. Both the success and failure paths write
    // results based on it, replacing any detail stored in between.
    val snapshot = mutableState.value.lantaDex?.copy() ?: return
    val friendStatus = snapshot.friendStatus
    val followersCount = snapshot.followerCount
    try {
        val user = toUser(snapshot.creator, friendStatus)
        accountRepository.unfollow(AnalyticsScreen.WORLD_DETAIL, user)
        // friendStatus keeps its old value if toUnfollowed returns null. The follower count drops
        // by one but never below zero: 5 becomes 4, and 0 stays 0.
        mutableState.update {
            it.copy(
                lantaDex = snapshot.copy(
                    friendStatus = friendStatus.toUnfollowed() ?: friendStatus,
                    followerCount = max(followersCount - 1, 0L),
                ),
            )
        }
    } catch (e: Throwable) {
        // Restore the previous detail and let the failure propagate
        mutableState.update { it.copy(lantaDex = snapshot) }
        throw e
    }
}
