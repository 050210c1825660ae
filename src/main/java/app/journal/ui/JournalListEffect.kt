/*
 * Jumps the list to its first item, then consumes the scroll request. When the list is already at
 * the top, it returns early and leaves the request unconsumed.
 */
package app.journal.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.ui.common.Consumable

class JournalListEffect(
    private val listState: LazyListState,
    private val scrollRequests: Consumable<Unit>,
    private val isScrolledToTop: State<Boolean>
) {

    suspend fun run() {
        if (isScrolledToTop.value) {
            return
        }

        listState.scrollToItem(0)

        scrollRequests.consume()
    }
}
