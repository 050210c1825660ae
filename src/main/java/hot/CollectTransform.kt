/*
 * Adapts a paged flow of stored hot-content entities into a flow of model objects. Invoking the
 * transform collects the upstream flow, and for every PagingData it emits, it maps each item
 * through RefreshAllSpacesMapper and forwards the mapped result to the given collector.
 */
package hot

import androidx.paging.PagingData
import androidx.paging.map
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.data.db.entity.OnlineHotContentEntity
import mu.cluster.app.model.OnlineHotContent

class CollectTransform(private val upstream: Flow<PagingData<OnlineHotContentEntity>>)
    : suspend (FlowCollector<PagingData<OnlineHotContent>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<OnlineHotContent>>) {
        // This suspends until the upstream flow completes or the caller's coroutine is cancelled.
        upstream.collect(OnlineContentCollector(collector))
    }

    class OnlineContentCollector(private val downstream: FlowCollector<PagingData<OnlineHotContent>>)
        : FlowCollector<PagingData<OnlineHotContentEntity>> {

        // Each page is converted with the time at which it was received.
        override suspend fun emit(value: PagingData<OnlineHotContentEntity>) {
            val nowTime = OffsetDateTime.now()
            val mapped = value.map(RefreshAllSpacesMapper(nowTime))
            downstream.emit(mapped)
        }
    }
}
