/*
 * Opens the owner's user profile, passing an empty username when none is known.
 */
package mu.cluster.app.ui.eventdetail

fun EventDetailViewModel.openOwnerUserCoroutine() {
    viewModelState.value.eventDetail?.owner?.username.orEmpty()
        .also { username ->
            navigate(EventDetailViewModel.Destination.UserProfile(username))
        }
}
