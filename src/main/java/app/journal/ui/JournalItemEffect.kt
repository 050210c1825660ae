/*
 * Suspends while the pager animates to the page numbered by the tab's index.
 */
package app.journal.ui

import androidx.compose.foundation.pager.PagerState
import mu.cluster.app.ui.main.journal.JournalTab

private suspend fun journalItemEffect(
  listState: PagerState,
  journal: JournalTab
) {
  listState.animateScrollToPage(journal.index)
}
