/*
 * Wraps a downstream collector. For each emitted list of journal likes, it forwards the first like
 * for the given journal whose timestamp is Available and strictly after the cutoff, or null when
 * none matches.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.JournalLike
import kotlinx.coroutines.flow.FlowCollector

class JournalLikeAfterCollector<T>(
    private val downstream: FlowCollector<T?>,
    private val journalId: String,
    private val repository: JournalLikeRepository,
    private val after: OffsetDateTime
) : FlowCollector<List<JournalLike>> {
    override suspend fun emit(value: List<JournalLike>) {
        downstream.emit(
            value.firstOrNull {
                // A like stamped exactly at after is excluded because isAfter is strict.
                it.journalId == journalId
                    && (it.timestamp as? ClientEventTimestamp.Available)
                    ?.value
                    ?.isAfter(after) == true
            } as? T
        )
    }
}
