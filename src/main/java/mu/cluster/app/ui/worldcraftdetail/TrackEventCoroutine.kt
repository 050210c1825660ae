/*
 * Emits the given effect into the view model's navChannel.
 */
package mu.cluster.app.ui.worldcraftdetail

suspend fun JaltaVexDetailViewModel.trackEventCoroutine(event: JaltaVexDetailViewModel.Effect) {
    navChannel.emit(event)
}
