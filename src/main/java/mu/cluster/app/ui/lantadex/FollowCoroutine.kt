/*
 * Follows the creator of the current lanta dex through the account repository, then stores the
 * followed status and one more follower in the state.
 */
package mu.cluster.app.ui.lantadex

import app.analytics2.AnalyticsScreen
import kotlinx.coroutines.flow.update

internal suspend fun LantaDexViewModel.follow() {
    val snapshot = mutableState.value.lantaDex ?: return
    val lantaDex = snapshot.copy()
    val currentLantaDex = lantaDex
    // This status is sent with the user and mapped by toFollowed; when that mapping yields null,
    // the old status is kept.
    val followedAt = currentLantaDex.friendStatus
    val followerCount = currentLantaDex.followerCount

    try {
        accountRepository.follow(
            screen = AnalyticsScreen.WORLD_DETAIL,
            user = toUser(currentLantaDex.creator, followedAt),
        )
        mutableState.update {
            // The count is the one read before the request, so 10 becomes 11 even if the state
            // changed meanwhile.
            it.copy(
                lantaDex =
                lantaDex.copy(
                    friendStatus = followedAt.toFollowed() ?: followedAt,
                    followerCount = followerCount + 1
                )
            )
        }
    } catch (e: Throwable) {
        // Restore the state as it was before the request.
        mutableState.update {
            it.copy(
                lantaDex = lantaDex
            )
        }
        // Rethrown after the restore so the caller still sees the failure.
        throw e
    }
}
