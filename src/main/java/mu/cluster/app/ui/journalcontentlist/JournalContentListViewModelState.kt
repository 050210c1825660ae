/*
 * Builds the screen state from the held state plus a journal source and like list. The state is
 * ready once a paging flow exists and loading before that. The title and analytics screen always
 * come from the source.
 */
package mu.cluster.app.ui.journalcontentlist

import app.analytics2.AnalyticsScreen
import androidx.paging.PagingData
import app.ui.common.Journal
import app.journal.JournalSource
import kotlinx.coroutines.flow.Flow
import mu.cluster.app.model.JournalLike
import java.time.OffsetDateTime

data class JournalContentListViewModelState(
    val journalsPagingFlow: Flow<PagingData<Journal>>? = null,
    val isJournalDeleting: Boolean = false,
    val refreshedAt: OffsetDateTime = OffsetDateTime.now(),
) {
    fun buildContentState(source: JournalSource?, journalLikes: List<JournalLike>): ScreenState {
        val title = source?.title.orEmpty()
        // World and Event share the content-list screen. A null source gives no analytics screen
        // and an empty title.
        val screen: AnalyticsScreen? = when (source) {
            is JournalSource.World -> AnalyticsScreen.JOURNAL_CONTENT_LIST
            is JournalSource.Event -> AnalyticsScreen.JOURNAL_CONTENT_LIST
            is JournalSource.User -> AnalyticsScreen.USER_JOURNAL_LIST
            null -> null
        }
        // Likes, the deleting flag and the refresh time reach the UI only in the ready state, and
        // Loading carries just the title and screen.
        return journalsPagingFlow?.let {
            ScreenState.ContentIsReady(
                title, screen,
                it,
                journalLikes,
                isJournalDeleting,
                refreshedAt
            )
        }
            ?: ScreenState.Loading(title, screen)
    }
}
