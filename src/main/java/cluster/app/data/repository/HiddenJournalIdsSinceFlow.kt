package cluster.app.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.model.JournalHiding

/**
 * The ids of the journals hidden after [since]; every upstream list is filtered in full, so each
 * emission carries all matching ids.
 */
class HiddenJournalIdsSinceFlow(
    private val source: Flow<List<JournalHiding>>,
    private val since: OffsetDateTime
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect { hidings ->
            collector.emit(hidings.filter { it.timestamp.value.isAfter(since) }.map { it.journalId })
        }
    }
}
