/*
 * Wraps a state flow of journal deletions so each emitted list is turned into the IDs of deletions
 * timestamped strictly after cutoff. Collection follows the StateFlow, so it does not complete on
 * its own.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import mu.cluster.app.model.JournalDeletion

/**
 * Filters deletions by timestamp after [cutoff] and extracts the journal IDs.
 */
class DeletedJournalIdsFlow(
    private val source: MutableStateFlow<List<JournalDeletion>>,
    private val cutoff: OffsetDateTime
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(DeletedJournalIdsCollector(collector, cutoff))
    }
}

internal class DeletedJournalIdsCollector(
    private val collector: FlowCollector<List<String>>,
    private val cutoff: OffsetDateTime
) : FlowCollector<List<JournalDeletion>> {
    override suspend fun emit(value: List<JournalDeletion>) {
        // Every upstream value produces one downstream list, e.g. all deletions at or before
        // cutoff yield an empty list rather than no emission.
        val ids = value
            .asSequence()
            .filter(JournalDeletionAfterFilter(cutoff))
            .map(JournalIdSelector)
            .toList()
        collector.emit(ids)
    }
}
