package cluster.app.data.repository

import java.time.OffsetDateTime
import mu.cluster.app.model.JournalDeletion

/**
 * Predicate that checks a [JournalDeletion] timestamp occurred after [cutoff].
 */
internal class JournalDeletionAfterFilter(
    private val cutoff: OffsetDateTime
) : (JournalDeletion) -> Boolean {
    /**
     * Strictly after: a deletion exactly at cutoff is excluded.
     */
    override fun invoke(deletion: JournalDeletion): Boolean =
        deletion.timestamp.value.isAfter(cutoff)
}
