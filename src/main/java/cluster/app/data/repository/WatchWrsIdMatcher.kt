/*
 * Predicate that matches EventWatch entries sharing the given watch's wrsId.
 */
package cluster.app.data.repository

import mu.cluster.app.model.EventWatch

class WatchWrsIdMatcher(private val watch: EventWatch) : (EventWatch) -> Boolean {
    override fun invoke(event: EventWatch): Boolean {
        return event.wrsId == watch.wrsId
    }

}
