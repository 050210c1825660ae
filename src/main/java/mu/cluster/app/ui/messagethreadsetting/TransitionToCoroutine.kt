package mu.cluster.app.ui.messagethreadsetting

internal class TransitionToCoroutine(
    private val viewModel: MessageThreadSettingViewModel,
    private val newState: MessageThreadSettingViewModel.UiState
) {

    suspend fun run() {
        // Assigning the value replaces any pending event not yet consumed rather than queuing
        // behind it.
        viewModel.pendingEvents.value = el.f_2.c(newState)
    }
}
