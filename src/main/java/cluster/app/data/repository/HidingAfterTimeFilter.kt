package cluster.app.data.repository

import java.time.OffsetDateTime
import mu.cluster.app.model.JournalHiding

/**
 * Keeps a hiding made strictly after [time], like JournalDeletionAfterFilter for deletions.
 */
internal class HidingAfterTimeFilter(
    private val time: OffsetDateTime
) : (JournalHiding) -> Boolean {
    override fun invoke(hiding: JournalHiding): Boolean =
        hiding.timestamp.value.isAfter(time)
}

/**
 * Maps a hiding record to its journal id.
 */
internal object JournalIdMapper : (JournalHiding) -> String {
    override fun invoke(it: JournalHiding) = it.journalId
}
