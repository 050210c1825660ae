/*
 * Publishes the given destination to navigationEvents for its collectors to act on.
 */
package mu.cluster.app.ui.avatar

internal suspend fun AvatarViewModel.transitionTo(destination: AvatarViewModel.Destination) {
    navigationEvents.emit(destination)
}
