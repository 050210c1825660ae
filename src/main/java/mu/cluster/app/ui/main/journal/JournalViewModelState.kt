/*
 * Holds the journal screen's selected tab and, per tab, a paging flow and refresh time. It
 * combines them with like lists passed in by the caller to build the UI state, which stays Loading
 * until both tab flows exist and then becomes ContentReady.
 */
package mu.cluster.app.ui.main.journal

import androidx.paging.PagingData
import app.ui.common.Journal
import kotlinx.coroutines.flow.Flow
import mu.cluster.app.model.JournalLike
import java.time.OffsetDateTime

data class JournalViewModelState(
    val journalsPagingFlow: Flow<PagingData<Journal>>? = null,
    val refreshedAt: OffsetDateTime = OffsetDateTime.now(),
    val tabPage: JournalTab = JournalTab.Recommended,
    val recommendedJournalsPagingFlow: Flow<PagingData<Journal>>? = null,
    val recommendedJournalsRefreshedAt: OffsetDateTime = OffsetDateTime.now(),
    val friendJournalsPagingFlow: Flow<PagingData<Journal>>? = null,
    val friendJournalsRefreshedAt: OffsetDateTime = OffsetDateTime.now(),
) {
    fun toUiState(
        recommendedJournalLikes: List<JournalLike>,
        friendJournalLikes: List<JournalLike>,
    ): JournalUiState {
        // Local copies let the null checks below narrow both flows to non-null types for the tab
        // constructors.
        val recommendedJournalsPagingFlow = recommendedJournalsPagingFlow
        val friendJournalsPagingFlow = friendJournalsPagingFlow
        // Both tabs must be ready: if only the recommended flow is set and the friend flow is
        // still null, the result is Loading, not a partial screen.
        if (recommendedJournalsPagingFlow == null || friendJournalsPagingFlow == null) {
            return JournalUiState.Loading
        }
        return JournalUiState.ContentReady(
            tabPage = tabPage,
            recommendedTabUiState = Recommended(
                journalsPagingFlow = recommendedJournalsPagingFlow,
                journalLikes = recommendedJournalLikes,
                refreshedAt = recommendedJournalsRefreshedAt,
            ),
            friendTabUiState = Friend(
                journalsPagingFlow = friendJournalsPagingFlow,
                journalLikes = friendJournalLikes,
                refreshedAt = friendJournalsRefreshedAt,
            ),
        )
    }
}
