/*
 * Queues a navigation destination as a one-shot event in the view model's pending events.
 */
package mu.cluster.app.ui.messagethreadsetting

import app.ui.common.consumableEventOf

internal class TransitionToCoroutine(
    private val viewModel: MessageThreadSettingViewModel,
    private val newState: MessageThreadSettingViewModel.Destination
) {

    suspend fun run() {
        // Assigning here replaces any event that is still pending.
        viewModel.pendingEvents.value = consumableEventOf(newState)
    }
}
