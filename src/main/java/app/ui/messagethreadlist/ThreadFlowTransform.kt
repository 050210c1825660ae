/*
 * Collects each PagingData of entities from the receiver flow and emits the mapped PagingData of
 * thread items to the collector, converting each entity with onEntity.
 */
package app.ui.messagethreadlist

import app.messages.thread.MessageThread as MessageThreadItem

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.data.db.entity.MessageThreadEntity

suspend fun Flow<PagingData<MessageThreadEntity>>.ThreadFlowTransform(
    collector: FlowCollector<PagingData<MessageThreadItem>>,
) {
    collect { pagingData ->
        collector.emit(pagingData.map { entity -> onEntity(entity) })
    }
}
