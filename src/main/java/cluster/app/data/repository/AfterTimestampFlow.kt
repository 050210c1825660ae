/*
 * Re-emits each list from a shared state flow, keeping only journal likes with an available
 * timestamp later than a fixed cutoff.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.JournalLike

class AfterTimestampFlow(
    private val upstream: MutableStateFlow<List<JournalLike>>,
    private val repository: JournalLikeRepository,
    private val after: OffsetDateTime,
): Flow<List<JournalLike>> {
    override suspend fun collect(collector: FlowCollector<List<JournalLike>>) {
        upstream.collect { items ->
            collector.emit(items.filter {
                (it.timestamp as? ClientEventTimestamp.Available)?.value?.isAfter(after) ?: false
            })
        }
    }
}
