package cluster.app.data.repository

import mu.cluster.app.model.JournalDeletion

/**
 * Maps a deletion record to its journal id.
 */
object JournalIdSelector : (JournalDeletion) -> String {
    override fun invoke(it: JournalDeletion) = it.journalId
}
