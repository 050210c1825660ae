/*
 * Maps each list from an upstream flow to whether it is empty by wrapping the downstream
 * collector, so every upstream emission passes through the emptiness check.
 */
package cluster.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsMessageThreadsEmptyFlow(private val upstream: Flow<List<*>>) :
    Flow<Boolean> {
    class IsEmptyFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The unchecked cast holds because the upstream is a Flow of List.
            collector.emit((value as List<*>).isEmpty())
        }
    }

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsEmptyFlowCollector(collector))
    }
}
