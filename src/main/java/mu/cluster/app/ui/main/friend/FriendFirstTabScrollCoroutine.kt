/*
 * Suspend block that jumps the given lazy list straight to its first item.
 */
package mu.cluster.app.ui.main.friend

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class FriendFirstTabScrollCoroutine(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Moves to the item at once, without animation.
        listState.scrollToItem(0)
    }
}
