/*
 * For each list of event watches from upstream, emits downstream the first watch whose wrs id
 * matches and whose timestamp is available and strictly later than the cutoff, or null when none
 * matches.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.EventWatch

internal class EventWatchAfterCollector(
    private val downstream: FlowCollector<EventWatch?>,
    private val wrsId: String,
    private val repository: EventWatchRepository,
    private val after: OffsetDateTime
) : FlowCollector<List<EventWatch>> {
    override suspend fun emit(value: List<EventWatch>) {
        downstream.emit(
            value.firstOrNull { eventWatch ->
                (eventWatch.wrsId == wrsId) && (eventWatch.timestamp is ClientEventTimestamp.Available && eventWatch.timestamp.value.isAfter(after))
            }
        )
    }
}
