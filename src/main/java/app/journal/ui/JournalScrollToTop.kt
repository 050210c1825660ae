/*
 * Animates the list to its first item, suspending until done.
 */
package app.journal.ui

import androidx.compose.foundation.lazy.LazyListState

class JournalScrollToTop(
    private val listState: LazyListState
) {

    suspend fun run() {
        listState.animateScrollToItem(0)
    }
}
