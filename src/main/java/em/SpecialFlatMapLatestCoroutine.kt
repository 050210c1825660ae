/*
 * Streams the stored like state for the open journal into a collector, querying it at the state's
 * refreshedAt time.
 */
package em

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.journaldetail.JournalDetailViewModel
import mu.cluster.app.ui.journaldetail.JournalDetailViewModelState

internal suspend fun JournalDetailViewModel.specialFlatMapLatestCoroutine(
    it: JournalDetailViewModelState,
    b: FlowCollector<JournalLike?>,
) {
    val repo = this.journalLikeRepository
    // Falls back to an empty id when no navigation args were saved.
    val journalId: String =
        savedStateHandle.get<JournalDetailActivityNavigatorArgs>("EXTRA_DATA_JOURNAL_ID")?.journalId ?: ""
    val queryAt: OffsetDateTime = it.refreshedAt
    // Suspends until the repository flow completes or collection is cancelled.
    b.emitAll(repo.observeJournalLike(journalId, queryAt))
}
