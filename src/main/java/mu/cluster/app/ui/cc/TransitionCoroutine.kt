/*
 * Hands a transition event to the view model's finishChannel for its collectors to act on.
 */
package mu.cluster.app.ui.cc

internal suspend fun CCPurchaseViewModel.emitTransition(transitionState: CCPurchaseViewModel.ViewModelEvent) {
    finishChannel.emit(transitionState)
}
