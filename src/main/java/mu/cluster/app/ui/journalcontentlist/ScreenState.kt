/*
 * Models the list screen as either loading or ready. Both states carry a title and an optional
 * analytics screen, so the UI can show them before any content exists.
 */
package mu.cluster.app.ui.journalcontentlist

import app.analytics2.AnalyticsScreen
import androidx.paging.PagingData
import app.ui.common.Journal
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import mu.cluster.app.model.JournalLike

sealed interface ScreenState {
    val title: String
    val screen: AnalyticsScreen?

    data class Loading(
        override val title: String,
        override val screen: AnalyticsScreen?,
    ) : ScreenState

    /**
     * The ready state bundles the paging flow with the current likes, a deleting flag and the time
     * of the last refresh.
     */
    data class ContentIsReady(
        override val title: String,
        override val screen: AnalyticsScreen?,
        val journalsPagingFlow: Flow<PagingData<Journal>>,
        val journalLikes: List<JournalLike>,
        val isJournalDeleting: Boolean,
        val refreshedAt: OffsetDateTime,
    ) : ScreenState
}
