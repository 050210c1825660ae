package mu.cluster.app.ui.main.friend

class TransitionToEmitter(
    private val viewModel: FriendViewModel,
    private val transition: FriendViewModel.Destination
) {
    /**
     * Suspends like any flow emit, so call it from a coroutine. Callers resume only after
     * refreshEvents accepts the value.
     */
    suspend fun emit() {
        viewModel.refreshEvents.emit(transition)
    }
}
