package mu.cluster.app.ui.userprofile

/**
 * Navigates to the loaded user's following list; no-op before loading.
 */
internal fun UserProfileViewModel.transitionToUserFollowing() {
    val user = _uiState.value.user ?: return
    navigateTo(UserProfileNavigation.UserFollowing(user.userId))
}
