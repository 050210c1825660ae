/*
 * Emits the given effect on the view model's navigation channel.
 */
package mu.cluster.app.ui.synefen

internal suspend fun SyneFenViewModel.transitionTo(destination: SyneFenViewModel.Effect) {
    navigationChannel.emit(destination)
}
