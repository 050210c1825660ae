/*
 * Suspendable callable that, when invoked, emits its stored destination into the view model's
 * refreshEvents.
 */
package mu.cluster.app.ui.main.friend

import kotlinx.coroutines.CoroutineScope

class TransitionToEmitter(
    private val viewModel: FriendViewModel,
    private val transition: FriendViewModel.Destination
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshEvents.emit(transition)
    }
}
