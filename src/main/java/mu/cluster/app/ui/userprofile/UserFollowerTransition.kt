package mu.cluster.app.ui.userprofile

/**
 * Navigates to the loaded user's follower list; no-op before loading.
 */
internal fun UserProfileViewModel.transitionToUserFollower() {
    val user = _uiState.value.user ?: return
    navigateTo(UserProfileNavigation.UserFollower(user.userId))
}
