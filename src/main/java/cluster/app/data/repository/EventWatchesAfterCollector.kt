/*
 * Filters each incoming list of event watches to those whose timestamp is available and strictly
 * after the cutoff, keeping their order, and emits the result downstream; an empty list is still
 * emitted when nothing passes.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.EventWatch

internal class EventWatchesAfterCollector(
    private val downstream: FlowCollector<List<EventWatch>>,
    private val repository: EventWatchRepository,
    private val after: OffsetDateTime
) : FlowCollector<List<EventWatch>> {
    override suspend fun emit(value: List<EventWatch>) {
        downstream.emit(
            value.filter { eventWatch ->
                eventWatch.timestamp is ClientEventTimestamp.Available && eventWatch.timestamp.value.isAfter(after)
            }
        )
    }
}
