/*
 * Navigates to the creator's follower list by user id, or an empty id if unknown.
 */
package mu.cluster.app.ui.lantadex

internal suspend fun LantaDexViewModel.openCreatorFollowers() {
    val value = mutableState.value
    navigate(LantaDexViewModel.Destination.Follower(value.lantaDex?.creator?.userId ?: ""))
}
