/*
 * Jumps the list to its first item without animation and suspends until the jump is done.
 */
package app.journal.ui

import androidx.compose.foundation.lazy.LazyListState

private suspend fun journalPagerEffect(listState: LazyListState) {
  listState.scrollToItem(0)
}
