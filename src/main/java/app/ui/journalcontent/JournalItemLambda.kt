/*
 * Renders one journal entry as box content, pairing it with its like record and binding each item
 * action to that journal. The constructor holds the journal, the like list, the ready screen state
 * and the callbacks. invoke passes them to renderJournalItem and wraps the journal-specific
 * callbacks in action objects that carry the journal. The location and like callbacks are passed
 * through unchanged, since they take their own argument types.
 */
package app.ui.journalcontent

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.report.renderJournalItem
import app.ui.common.Journal
import app.ui.common.JournalLikeMapper
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.journalcontentlist.ScreenState

class JournalItemLambda(
    val content: Journal,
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
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        renderJournalItem(
            journal = content,
            // Without a matching like entry, one is built from the journal itself
            journalLike = journals.find { it.journalId == content.journalId }
                ?: JournalLikeMapper.toJournalLike(content),
            refreshedAt = listener.refreshedAt,
            onClickThumbnail = ThumbnailClickAction(onOpen, content),
            onClickAuthor = AuthorClickAction(onMenu, content),
            onClickJournal = JournalClickAction(onLinkClick, content),
            onClickLocation = onAction,
            onClickDelete = DeleteClickAction(onDelete, content),
            onClickReport = ReportClickAction(onShare, content),
            onClickHide = HideClickAction(onAvatarClick, content),
            onClickLike = onJournalClick
        )
    }
}
