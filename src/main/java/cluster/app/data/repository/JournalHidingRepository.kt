package cluster.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import mu.cluster.app.model.ClientEventTimestampGenerator
import mu.cluster.app.model.JournalHiding
import mu.cluster.app.model.successOrThrow

/**
 * Keeps the journals hidden in this process, with the client time each was hidden, the same way
 * JournalDeletionRepository keeps deletions. Screens drop these ids from their paging data.
 */
class JournalHidingRepository(
    private val apiClientWrapper: ApiClientWrapper,
    private val timestampGenerator: ClientEventTimestampGenerator
) {
    /**
     * Public and mutable: JournalViewModel trims it to the entries after its refresh time.
     */
    val hiddenJournals = MutableStateFlow<List<JournalHiding>>(listOf())

    /**
     * The ids of every journal hidden so far, re-emitted on each change.
     */
    val hiddenJournalIds: Flow<List<String>> = hiddenJournals.map { hidings -> hidings.map { it.journalId } }

    suspend fun hideJournal(journalId: String) {
        val state = hiddenJournals.value

        // A journal already hidden is skipped, so repeat calls make no second request.
        if (state.any { it.journalId == journalId }) return

        try {
            apiClientWrapper
                .hideJournal(journalId)
                .successOrThrow()

            // The list is replaced rather than mutated so the state flow emits a new value.
            hiddenJournals.value = state + JournalHiding(journalId, timestampGenerator.generate())
        } catch (t: Throwable) {
            // On failure the earlier snapshot is restored and the error is rethrown to the caller.
            hiddenJournals.value = state
            throw t
        }
    }
}
