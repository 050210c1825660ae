package mu.cluster.app.ui.userprofile

/**
 * Does nothing until a user has loaded.
 */
internal fun UserProfileViewModel.transitionToUserFollower() {
    val user = _uiState.value.user ?: return
    navigate(UserProfileNavigation.UserFollower(user.userId))
}
