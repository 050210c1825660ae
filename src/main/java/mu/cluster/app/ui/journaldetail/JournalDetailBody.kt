/*
 * Adapts the detail screen's callbacks to the journal page component. Where the page's callbacks
 * carry no data, it binds the journal and its likes from the ready state.
 */
package mu.cluster.app.ui.journaldetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.journal.ui2.JournalDetailScreen as JournalDetailPage
import app.ui.common.Journal
import mu.cluster.app.model.JournalLike

/**
 * The journal itself once loaded (nothing while loading: the loading overlay covers it). Menu
 * actions (delete own / hide others') go to [onMoreClick], report to [onCommentClick], the like
 * count to [onLikerClick].
 */
@Composable
internal fun JournalDetailBody(
    state: ContentState,
    innerPadding: PaddingValues,
    onJournalClick: (Journal) -> Unit,
    onAuthorClick: (Journal.Author) -> Unit,
    onLikeClick: (Journal) -> Unit,
    onShareClick: (Journal) -> Unit,
    onLocationClick: (Journal.Location) -> Unit,
    onMoreClick: (Journal) -> Unit,
    onRetry: () -> Unit,
    onCommentClick: (Journal) -> Unit,
    onLikerClick: (JournalLike) -> Unit,
    onOpenJournal: (Journal) -> Unit,
    onFollowClick: (Journal.Author) -> Unit,
    onFollowerClick: (Journal.Author) -> Unit = {},
) {
    // Any state other than ContentIsReady draws nothing. The smart cast after this check is what
    // lets the lambdas below read state.journal and state.journalLike.
    if (state !is ContentState.ContentIsReady) return
    // Follow and unfollow both call onFollowClick with the journal's author, so the caller decides
    // the direction. Delete and hide share onMoreClick. Report and like use the ready state's
    // journal, not a page argument.
    JournalDetailPage(
        modifier = Modifier.padding(innerPadding),
        uiState = state,
        onClickThumbnail = onJournalClick,
        onClickAuthor = onAuthorClick,
        onClickFollowAuthor = { journal -> onFollowClick(journal.author) },
        onClickUnfollowAuthor = { journal -> onFollowClick(journal.author) },
        onClickLocation = onLocationClick,
        onClickDelete = onMoreClick,
        onClickReport = { onCommentClick(state.journal) },
        onClickHide = onMoreClick,
        onClickLike = { onLikeClick(state.journal) },
        onClickLikeCount = { onLikerClick(state.journalLike) },
        onClickFollower = onFollowerClick,
    )
}
