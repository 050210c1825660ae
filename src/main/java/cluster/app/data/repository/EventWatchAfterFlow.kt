/*
 * A flow that does nothing until collected, then collects the upstream list flow through an
 * EventWatchAfterCollector, so each upstream list yields one downstream value: the first matching
 * watch after the cutoff, or null.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.model.EventWatch

internal class EventWatchAfterFlow(
    private val upstream: Flow<List<EventWatch>>,
    private val wrsId: String,
    private val repository: EventWatchRepository,
    private val after: OffsetDateTime
) : Flow<EventWatch?> {
    override suspend fun collect(collector: FlowCollector<EventWatch?>) {
        upstream.collect(
            collector = EventWatchAfterCollector(
                downstream = collector,
                wrsId = wrsId,
                repository = repository,
                after = after
            )
        )
    }
}
