/*
 * Suspending block that takes a CoroutineScope and snaps the held lazy list to item 0 without
 * animating.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.LazyListState as j0_2
import kotlinx.coroutines.CoroutineScope

class HotContentOldLaunch(
    val lazyListState: j0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lazyListState.scrollToItem(0)
    }
}
