/*
 * Holds fixed composable lambdas as fields of a single object, so every use shares one instance of
 * each instead of building a new lambda. Most of them draw one piece of content: an empty state, a
 * loading indicator, a journal preview or a placeholder. JournalLazyListContent appends
 * footerItemLambda after the rows while the first page is loading.
 */
package app.journal.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.renderJournalPreview
import mu.cluster.app.model.JournalLike

internal object JournalComposableSingletons {
  @JvmField
  val topBarLambda: @Composable () -> Unit = {
    FeedEmptyState()
  }

  @JvmField
  val navigationLambda: @Composable () -> Unit = {
    FriendsEmptyState()
  }

  @JvmField
  val journalListLambda: @Composable (List<JournalLike>) -> Unit = { list: List<JournalLike> ->
  }

  @JvmField
  val loadingIndicatorLambda: @Composable () -> Unit = {
    CircularProgressIndicator(color = MaterialTheme.colors.primary)
  }

  @JvmField
  val contentLambda: @Composable BoxScope.() -> Unit = {
    LoadingIndicator()
  }

  @JvmField
  val dividerLambda: @Composable BoxScope.() -> Unit = {
    renderJournalPreview()
  }

  @JvmField
  val emptyPlaceholderLambda: @Composable BoxScope.() -> Unit = {
    LoadingIndicator()
  }

  /**
   * Stacks two width-constrained boxes: first the journal preview from dividerLambda, then the
   * loading indicator from emptyPlaceholderLambda.
   */
  @JvmField
  val footerItemLambda: @Composable LazyItemScope.() -> Unit = {
    PortraitWidthSizeBox(dividerLambda)
    PortraitWidthSizeBox(emptyPlaceholderLambda)
  }

  @JvmField
  val retryLambda: @Composable BoxScope.() -> Unit = {
    JournalContentPlaceholder()
  }


  @JvmField
  val itemsLambda: @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
    renderJournalPreview()
    LoadingIndicator()
  }
}
