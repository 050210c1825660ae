package mu.cluster.app.ui.dalnevel

// Coroutine body of DalneVelViewModel.transitionTo: emits the destination to the view model's event flow.
class TransitionToCoroutine(
    val viewModel: DalneVelViewModel,
    val destination: DalneVelViewModel.ViewModelEvent,
) {
    suspend fun run() {
        // Suspends until the event flow accepts the destination.
        viewModel.eventChannel.emit(destination)
    }
}
