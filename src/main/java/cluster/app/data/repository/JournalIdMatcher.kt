/*
 * Matches any JournalLike with the captured like's journalId; toggleJournalLike uses it to drop
 * the old entry.
 */
package cluster.app.data.repository

import mu.cluster.app.model.JournalLike

internal class JournalIdMatcher(
    private val like: JournalLike,
) : (JournalLike) -> Boolean {
    override fun invoke(it: JournalLike): Boolean {
        return it.journalId == this.like.journalId
    }
}
