/*
 * Stores a newly created consumable event in the view model's drawerState each time the block
 * runs. The scope argument is unused.
 */
package hot

import app.ui.common.ConsumableEvents.newEvent as newConsumableEvents
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.main.hot.HotViewModel

class OpenDrawerCoroutine(private val viewModel: HotViewModel)
    : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        val drawerState = viewModel.drawerState
        val consumableEvents = newConsumableEvents()
        drawerState.value = consumableEvents
    }
}
