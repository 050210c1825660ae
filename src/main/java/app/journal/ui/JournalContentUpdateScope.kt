/*
 * Composable holder that draws FriendsEmptyState each time it is invoked.
 */
package app.journal.ui

import androidx.compose.runtime.Composable

private class JournalContentUpdateScope(
  private val changedFlags: Int,
) {
  @Composable
  operator fun invoke() {
    FriendsEmptyState()
  }
}
