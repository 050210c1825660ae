/*
 * Unfollows the profile's user through the account repository, then patches the local profile
 * state without refetching it.
 */
package app.userprofile

import app.analytics2.AnalyticsScreen
import kotlinx.coroutines.flow.update
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class UnfollowAction(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() {
        val user = viewModel.profileState.value.user
        // When no user is loaded, the action returns before any repository call.
        val combined = if (user != null) user else return
        viewModel.accountRepository.unfollow(AnalyticsScreen.USER_PROFILE, combined)
        // If toUnfollowed returns null, the current status is kept.
        val profileStatOffset = combined.friendStatus.toUnfollowed() ?: combined.friendStatus
        val unfollowedUser = combined.copy(friendStatus = profileStatOffset)
        viewModel.profileState.update {
            // The follower count drops by one and never goes below zero: 3 becomes 2, 0 stays 0,
            // and null becomes 0.
            it.copy(user = unfollowedUser, followerCount = maxOf(it.followerCount?.minus(1L) ?: 0L, 0L))
        }
    }
}
