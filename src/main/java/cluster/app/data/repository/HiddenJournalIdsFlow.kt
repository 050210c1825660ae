package cluster.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import mu.cluster.app.model.JournalHiding
import java.time.OffsetDateTime

/**
 * Flow of journal ids taken from the upstream hidden-journal entities, re-emitted on every
 * upstream change.
 */
internal class HiddenJournalIdsFlow(
    private val upstream: MutableStateFlow<List<JournalHiding>>,
    private val time: OffsetDateTime
) : Flow<List<String>> {
    /**
     * Each collect wraps the downstream collector, so filtering runs per emission.
     */
    override suspend fun collect(collector: FlowCollector<List<String>>) = upstream.collect(
        HiddenJournalIdsCollector(collector, time)
    )

    private class HiddenJournalIdsCollector(
        private val collector: FlowCollector<List<String>>,
        private val time: OffsetDateTime
    ) : FlowCollector<List<JournalHiding>> {
        // Entities rejected by HidingAfterTimeFilter with the given time are dropped before
        // mapping to ids; an empty upstream list emits an empty list.
        override suspend fun emit(value: List<JournalHiding>) = collector.emit(
            value.asSequence()
                .filter(HidingAfterTimeFilter(time))
                .map(JournalIdMapper)
                .toList()
        )
    }
}
