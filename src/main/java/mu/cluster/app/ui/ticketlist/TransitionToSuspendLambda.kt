/*
 * Emits one stored navigation event into the view model's navigation channel, suspending while
 * emit runs.
 */
package mu.cluster.app.ui.ticketlist

class TransitionToSuspendLambda(
    private val viewModel: TicketListViewModel,
    private val event: TicketListViewModel.UiState
) {
    suspend fun emitEvent() {
        this.viewModel.navigationChannel.emit(this.event)
    }
}
