/*
 * Keeps a state flow of journals deleted from this client. Each deletion goes to the server first
 * and is added, with a client timestamp, only after success. Time-based views come from
 * DeletedJournalIdsFlow.
 */
package cluster.app.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import mu.cluster.app.model.ClientEventTimestampGenerator
import mu.cluster.app.model.JournalDeletion
import mu.cluster.app.model.successOrThrow
import java.time.OffsetDateTime

class JournalDeletionRepository(
    private val apiClientWrapper: ApiClientWrapper,
    private val timestampGenerator: ClientEventTimestampGenerator
) {
    val journalState = MutableStateFlow<List<JournalDeletion>>(listOf())

    suspend fun deleteJournal(id: String) {
        val state = journalState.value

        // An id already recorded returns at once, with no server call and no duplicate entry.
        if (state.any {
                it.journalId == id
            }
        ) return

        // Works on a copy so the published list is never mutated in place.
        val newDeletions = state.toMutableList()

        try {
            apiClientWrapper
                .deleteJournal(id)
                .successOrThrow()

            newDeletions.add(
                JournalDeletion(
                    id,
                    timestampGenerator.generate()
                )
            )

            journalState.value = newDeletions.toList()
        } catch (t: Throwable) {
            // Restores the snapshot read at the start, then rethrows the failure.
            journalState.value = state
            throw t
        }
    }

    fun journalDeletionAtTime(datetime: OffsetDateTime) =
        DeletedJournalIdsFlow(journalState, datetime)

}
