/*
 * Sends a navigation target to dialogChannel for observers to act on.
 */
package mu.cluster.app.ui.myworld

internal suspend fun MyWorldViewModel.transitionTo(
    targetState: MyWorldViewModel.Destination
) {
    dialogChannel.emit(targetState)
}
