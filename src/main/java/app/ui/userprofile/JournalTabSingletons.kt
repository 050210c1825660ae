/*
 * Holds a shared lazy-list item lambda that fills the list's full height with an error state. As a
 * property of an object it is created only once, so every item() call that uses it receives the
 * same instance.
 */
package app.ui.userprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.report.ErrorState
import app.report.EventColors

object JournalTabSingletons {
  // Item that fills the list's height and shows the error state on the divider background
  val headerLambda: @Composable LazyItemScope.() -> Unit = {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .fillParentMaxHeight()
        .background(EventColors.dividerColor, RectangleShape)
    ) {
      // The Column uses its default top arrangement, so the 32dp of padding places the error near
      // the top of the full-height area.
      ErrorState(modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp), false)
    }
  }
}
