/*
 * Replaces the view model's searchQueries value with a new ConsumableEvents created from Unit each
 * time it runs.
 */
package friendlist

import app.ui.common.ConsumableEvents
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.main.friend.FriendViewModel

class OpenDrawerAction(
    private val viewModel: FriendViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchQueries.value = ConsumableEvents.create(Unit)
    }
}
