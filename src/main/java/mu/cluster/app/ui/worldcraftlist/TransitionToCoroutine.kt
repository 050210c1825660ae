/*
 * Emits the given destination on the view model's uiEvents.
 */
package mu.cluster.app.ui.worldcraftlist

internal suspend fun JaltaVexListViewModel.transitionTo(targetState: JaltaVexListViewModel.Destination) {
    uiEvents.emit(targetState)
}
