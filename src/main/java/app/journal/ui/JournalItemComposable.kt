/*
 * Composable holder that draws the title of its stored journal tab when invoked.
 */
package app.journal.ui

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.main.journal.JournalTab

private class JournalItemComposable(
  private val journal: JournalTab,
) {
  @Composable
  operator fun invoke() {
    JournalTabTitle(journal)
  }
}
