/*
 * Wraps the given result event with ConsumableEvents.of and emits it on the view model's event
 * state flow for its collectors.
 */
package lannolix

import app.ui.common.ConsumableEvents
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.lannolix.ResultEvent as LannoLixTransition
import mu.cluster.app.ui.lannolix.LannoLixViewModel

class TransitionToCoroutine(
    private val viewModel: LannoLixViewModel,
    private val state: LannoLixTransition,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.eventStateFlow.emit(ConsumableEvents.of(state))
    }
}
