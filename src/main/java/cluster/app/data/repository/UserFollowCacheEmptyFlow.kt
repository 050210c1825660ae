/*
 * Turns each list from a source flow into whether it is empty, so collectors see true when the
 * cache list has no entries.
 */
package cluster.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFollowCacheEmptyFlow(private val flow: Flow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(EmptyCacheCollector(collector))
    }

    private class EmptyCacheCollector(
        val collector: FlowCollector<Boolean>
    ) : FlowCollector<List<*>> {
        /**
         * One Boolean per upstream list, without removing repeats.
         */
        override suspend fun emit(value: List<*>) = collector.emit(value.isEmpty())
    }
}
