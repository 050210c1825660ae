/*
 * Click callback for one tab: it calls onSelected when the tab's index equals the pager's current
 * page, and onUnselected otherwise. For example, index 2 while page 0 is showing goes to
 * onUnselected.
 */
package app.journal.ui

import androidx.compose.foundation.pager.PagerState
import mu.cluster.app.ui.main.journal.JournalTab

private class JournalItemClickHandler(
  private val journal: JournalTab,
  private val listState: PagerState,
  private val onSelected: (JournalTab) -> Unit,
  private val onUnselected: (JournalTab) -> Unit
) : () -> Unit {
  override operator fun invoke() {
    if (journal.index == listState.currentPage) {
      onSelected(journal)
    } else {
      onUnselected(journal)
    }
  }
}
