/*
 * Renders the journal list screen as a composable function object. It passes the activity's view
 * model and screen tracker to JournalContentListScreen, and it skips the group when composition
 * allows.
 */
package mu.cluster.app.ui.journalcontentlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ScreenContent(val activity: JournalContentListActivity) : @Composable (Composer, Int) -> Unit {
    @Composable override fun invoke(composer: Composer, changed: Int): Unit {
      // nothing changed and composition may skip this group
      if ((changed and 11) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        JournalContentListScreen(
          viewModel = activity.viewModel,
          screenTracker = activity.screenTracker
        )
      }
    }
}
