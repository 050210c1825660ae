/*
 * Composable lambdas kept as fields of one object, so the screen passes the same instances on
 * every recomposition instead of building new ones each time.
 */
package app.ui.journalcontent

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.AppColors.dividerColor as DividerColor
import app.report.ConstrainedContent as PortraitWidthSizeBox

object ComposableSingletons {
  val feedEmptyStateLambda: @Composable BoxScope.() -> Unit = {
    HorizontalDivider(
      thickness = 1.dp,
      color = DividerColor
    )
  }
  val portraitBoxLambda: @Composable BoxScope.() -> Unit = {
    JournalCardPlaceholder()
  }
  /**
   * Content of the single trailing list item shown while the next page loads: a placeholder card
   * inside ConstrainedContent.
   */
  val loadingIndicatorLambda: @Composable LazyItemScope.() -> Unit = {
    PortraitWidthSizeBox(portraitBoxLambda)
  }
  /**
   * Drawn inside ConstrainedContent while the refresh load runs, and shows the placeholder journal
   * list.
   */
  val errorLambda: @Composable BoxScope.() -> Unit = {
    LoadingJournalList()
  }
  val itemsLambda: @Composable LazyItemScope.(index: Int) -> Unit = {
    JournalCardPlaceholder()
    Spacer(modifier = Modifier.height(12.dp))
  }
}
