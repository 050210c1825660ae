package cluster.app.data.repository

import mu.cluster.app.model.JournalDeletion

/**
 * Maps a deletion record to its journal id, typed as Any.
 */
object JournalIdSelector : (JournalDeletion) -> Any {
    override fun invoke(it: JournalDeletion) = it.journalId
}
