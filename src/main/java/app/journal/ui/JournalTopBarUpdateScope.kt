/*
 * Composable holder that draws FeedEmptyState each time it is invoked.
 */
package app.journal.ui

import androidx.compose.runtime.Composable

private class JournalTopBarUpdateScope(
  private val changedFlags: Int,
) {
  @Composable
  operator fun invoke() {
    FeedEmptyState()
  }
}
