/*
 * Emits the given action into the view model's actionChannel.
 */
package mu.cluster.app.ui.worldcraftdetail

suspend fun JaltaVexDetailViewModel.transitionToCoroutine(transition: JaltaVexDetailViewModel.Action) {
    actionChannel.emit(transition)
}
