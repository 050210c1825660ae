/*
 * Holds a journal, its view model, a refresh time and nine callbacks, and when invoked as a
 * composable passes every one of them straight through to renderJournalInfo in a single call.
 */
package app.report

import androidx.compose.runtime.Composable
import app.ui.common.Journal
import java.time.OffsetDateTime
import mu.cluster.app.model.JournalLike

class JournalEntryContent(
    val viewModel: Journal,
    val journal: JournalLike,
    val timestamp: OffsetDateTime,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val onItemAction: (Journal.Location) -> Unit,
    val onShare: () -> Unit,
    val onArchive: () -> Unit,
    val onRetry: () -> Unit,
    val onJournalSelected: (JournalLike) -> Unit
) {

    /**
     * Declared as an operator invoke so a caller can render the instance by calling it like a
     * function, for example content().
     */
    @Composable
    operator fun invoke() {
        renderJournalInfo(
            journal = viewModel,
            journalLike = journal,
            refreshedAt = timestamp,
            onClickAuthor = onEdit,
            onClickThumbnail = onDelete,
            onClickLocation = onItemAction,
            onClickDelete = onShare,
            onClickReport = onArchive,
            onClickHide = onRetry,
            onClickLike = onJournalSelected
        )
    }
}
