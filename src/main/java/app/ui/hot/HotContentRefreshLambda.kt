/*
 * Suspending block, run by a coroutine launch, that animates the held list back to its first item.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class HotContentRefreshLambda(
    private val pagerState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToItem(0)
    }
}
