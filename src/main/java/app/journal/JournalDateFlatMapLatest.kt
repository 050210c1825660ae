/*
 * Streams the ids of journals that are hidden or deleted as of one refresh time into the supplied
 * collector.
 */
package app.journal

import java.time.OffsetDateTime
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import cluster.app.data.repository.HiddenJournalIdsFlow
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel

class JournalDateFlatMapLatest(
    private val viewModel: JournalContentListViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<List<String>>,
        date: OffsetDateTime,
    ) {
        // Throws CancellationException if the calling coroutine is already cancelled, before
        // subscribing to either flow.
        currentCoroutineContext().ensureActive()
        // combine waits for both flows to emit once, then emits again whenever either changes,
        // pairing the latest values; hidden ids come first and ids in both lists appear twice.
        viewModel.journalDeletionRepository.journalDeletionAtTime(date).combine(
            HiddenJournalIdsFlow(viewModel.journalHidingRepository.hiddenJournals, date)
        ) { deletedJournalIds, hiddenJournalIds ->
            hiddenJournalIds + deletedJournalIds
        }.collect(
            collector = collector,
        )
    }
}
