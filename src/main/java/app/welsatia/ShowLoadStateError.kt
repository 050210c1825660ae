/*
 * Suspend function object that, when run in a coroutine scope, wraps the given error as a one-time
 * consumable event and stores it in the view model's pendingState.
 */
package app.welsatia

import app.ui.common.ConsumableEvents
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.welsatia.WelsaTiaViewModel

internal class ShowLoadStateError(
    private val viewModel: WelsaTiaViewModel,
    private val error: Throwable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(context: CoroutineScope) {
        viewModel.pendingState.value = ConsumableEvents.create(error)
    }

}
