/*
 * Item content for a lazy list backed by paged journals. For each index it fetches the journal
 * and, when one is present, renders it inside a constrained-width box. The callbacks, the like
 * list and the ready state are forwarded unchanged into a JournalItemLambda built for that
 * journal, so this class only picks the item and wraps it.
 */
package app.ui.journalcontent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.ui.common.Journal
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.journalcontentlist.ScreenState

class JournalItemsLambda(
    val pagingItems: LazyPagingItems<Journal>,
    val journals: List<JournalLike>,
    val listener: ScreenState.ContentIsReady,
    val onAction: (Journal.Location) -> Unit,
    val onJournalClick: (JournalLike) -> Unit,
    val onOpen: (Journal) -> Unit,
    val onMenu: (Journal.Author) -> Unit,
    val onLinkClick: (String) -> Unit,
    val onDelete: (Journal) -> Unit,
    val onShare: (Journal) -> Unit,
    val onAvatarClick: (Journal) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems also tells Paging which position is being shown, which can
        // start loading more pages. A null result, meaning the item is not loaded yet, draws
        // nothing for this row.
        pagingItems[index]?.let { journal ->
            PortraitWidthSizeBox(
                content = JournalItemLambda(
                    journal,
                    journals,
                    listener,
                    onAction,
                    onJournalClick,
                    onOpen,
                    onMenu,
                    onLinkClick,
                    onDelete,
                    onShare,
                    onAvatarClick
                )
            )
            PortraitWidthSizeBox(content = ComposableSingletons.feedEmptyStateLambda)
        }
    }
}
