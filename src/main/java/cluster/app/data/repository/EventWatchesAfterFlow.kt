/*
 * Wraps an upstream flow of event-watch lists so that collecting it runs upstream through an
 * EventWatchesAfterCollector, giving one filtered list per upstream list; watches without an
 * available timestamp are always dropped.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.model.EventWatch

internal class EventWatchesAfterFlow(
    private val upstream: Flow<List<EventWatch>>,
    private val repository: EventWatchRepository,
    private val after: OffsetDateTime
) : Flow<List<EventWatch>> {
    override suspend fun collect(collector: FlowCollector<List<EventWatch>>) {
        upstream.collect(
            collector = EventWatchesAfterCollector(
                downstream = collector,
                repository = repository,
                after = after
            )
        )
    }
}
