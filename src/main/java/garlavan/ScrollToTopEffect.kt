package garlavan

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.ui.common.Consumable as Event
import kotlinx.coroutines.CoroutineScope

class ScrollToTopEffect(
    private val listState: LazyListState,
    private val scrollToTop: State<Event<Unit>>,
    private val isAtTop: State<Boolean>,
)  {
    /**
     * Consumes the event before scrolling, so the same event cannot trigger a scroll twice.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only act on an event that has not been consumed yet.
        if (!isAtTop.value) {
            scrollToTop.value.consume()
            listState.scrollToItem(0)
        }
    }
}
