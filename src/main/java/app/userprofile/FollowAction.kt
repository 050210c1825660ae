/*
 * Follows the shown user via the account repository, then updates local state with the followed
 * status and one more follower.
 */
package app.userprofile

import app.analytics2.AnalyticsScreen
import mu.cluster.app.ui.userprofile.UserProfileViewModel
import kotlinx.coroutines.flow.update

class FollowAction(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() {
        val sourceUser = viewModel.profileState.value.user ?: return
        viewModel.accountRepository.follow(AnalyticsScreen.USER_PROFILE, sourceUser)
        val nextStatus = sourceUser.friendStatus.toFollowed()
        // A null from toFollowed keeps the current status.
        val newUser = sourceUser.copy(friendStatus = nextStatus ?: sourceUser.friendStatus)
        viewModel.profileState.update {
            // A null follower count stays null rather than becoming 1.
            it.copy(
                user = newUser,
                followerCount = it.followerCount?.let { it + 1 },
            )
        }
    }
}
