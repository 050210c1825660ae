/*
 * Navigates to the creator's profile, passing an empty username when the space or creator is
 * missing.
 */
package mu.cluster.app.ui.lantadex

internal suspend fun LantaDexViewModel.openCreatorDetail() {
    val value = mutableState.value
    navigate(
        LantaDexViewModel.Destination.UserProfile(
            value.lantaDex?.creator?.username ?: ""
        )
    )
}
