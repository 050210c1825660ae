/*
 * Renders the detail view of a journal that has finished loading. A full-size lazy column holds
 * one item, and that item passes the journal, its like state and the click handlers to
 * renderJournalContent. Handlers that need the journal or its author are bound here to
 * uiState.journal.
 */
package app.journal.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.renderJournalContent
import app.ui.common.Journal
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.journaldetail.ContentState

/**
 * Takes only ContentState.ContentIsReady, so the caller must deal with any other state before
 * calling this.
 */
@Composable
fun JournalDetailScreen(
    modifier: Modifier = Modifier,
    uiState: ContentState.ContentIsReady,
    onClickThumbnail: (Journal) -> Unit,
    onClickAuthor: (Journal.Author) -> Unit,
    onClickFollowAuthor: (Journal) -> Unit,
    onClickUnfollowAuthor: (Journal) -> Unit,
    onClickLocation: (Journal.Location) -> Unit,
    onClickDelete: (Journal) -> Unit,
    onClickReport: () -> Unit,
    onClickHide: (Journal) -> Unit,
    onClickLike: (JournalLike) -> Unit,
    onClickLikeCount: (Journal) -> Unit,
    onClickFollower: (Journal.Author) -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // The whole journal content is one lazy entry, so the column scrolls it as a single
            // unit.
            item {
                // The location, report and like handlers pass through unchanged. The rest become
                // no-argument lambdas that read uiState.journal when clicked.
                renderJournalContent(
                    journal = uiState.journal,
                    journalLike = uiState.journalLike,
                    onClickThumbnail = { onClickThumbnail(uiState.journal) },
                    onClickAuthor = { onClickAuthor(uiState.journal.author) },
                    onClickFollowAuthor = { onClickFollowAuthor(uiState.journal) },
                    onClickUnfollowAuthor = { onClickUnfollowAuthor(uiState.journal) },
                    onClickLocation = onClickLocation,
                    onClickDelete = { onClickDelete(uiState.journal) },
                    onClickReport = onClickReport,
                    onClickHide = { onClickHide(uiState.journal) },
                    onClickLike = onClickLike,
                    onClickLikeCount = { onClickLikeCount(uiState.journal) },
                    onClickFollower = { onClickFollower(uiState.journal.author) }
                )
            }
        }
    }
}
