/*
 * Publishes the given UI event on the view model's event flow for its observers.
 */
package mu.cluster.app.ui.worldcraftinvitemember

internal suspend fun JaltaVexInviteMemberViewModel.transitionTo(destination: JaltaVexInviteMemberViewModel.UiEvent) {
    mutableUiEvents.emit(destination)
}
