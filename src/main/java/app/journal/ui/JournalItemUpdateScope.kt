/*
 * Composable holder that draws the stored tab's title each time it is invoked.
 */
package app.journal.ui

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.main.journal.JournalTab

private class JournalItemUpdateScope(
  private val item: JournalTab,
  private val changedFlags: Int,
) {
  @Composable
  operator fun invoke() {
    JournalTabTitle(item)
  }
}
