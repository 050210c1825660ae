package app.ui.journalcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.renderJournalContent
import app.ui.common.Journal
import app.ui.common.toJournalLike
import mu.cluster.app.model.JournalLike

/**
 * One journal of the feed: the journal card, with the like state taken from [journalLikes] (the
 * locally known likes) when it holds this journal; tapping the card opens the journal.
 */
@Composable
fun JournalCard(
    journal: Journal,
    journalLikes: List<JournalLike>,
    onClickThumbnail: () -> Unit,
    onClickAuthor: () -> Unit,
    onClickJournal: () -> Unit,
    onClickLocation: (Journal.Location) -> Unit,
    onClickDelete: () -> Unit,
    onClickReport: () -> Unit,
    onClickHide: () -> Unit,
    onClickLike: (JournalLike) -> Unit,
) {
    // A locally known like takes precedence; otherwise the like state is built from the journal
    // itself.
    val journalLike = journalLikes.firstOrNull { it.journalId == journal.journalId } ?: journal.toJournalLike()
    Box(modifier = Modifier.clickable(onClick = onClickJournal)) {
        // Follow, unfollow and follower taps do nothing here. Tapping the like count opens the
        // journal, as a card tap does.
        renderJournalContent(
            journal = journal,
            journalLike = journalLike,
            onClickThumbnail = onClickThumbnail,
            onClickAuthor = onClickAuthor,
            onClickFollowAuthor = {},
            onClickUnfollowAuthor = {},
            onClickLocation = onClickLocation,
            onClickDelete = onClickDelete,
            onClickReport = onClickReport,
            onClickHide = onClickHide,
            onClickLike = onClickLike,
            onClickLikeCount = onClickJournal,
            onClickFollower = {},
        )
    }
}
