/*
 * Holds journal likes changed on this device in memory and applies like toggles optimistically.
 * toggleJournalLike swaps in the flipped state with a fresh client timestamp, publishes the list,
 * then calls the like or unlike API; any failure restores the earlier list and rethrows.
 * pagingSource and observeJournalLike both read the same journalLikes flow and pass their cutoff
 * time on to their readers.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import mu.cluster.app.model.ClientEventTimestampGenerator
import mu.cluster.app.model.JournalLike
import mu.cluster.app.model.successOrThrow

class JournalLikeRepository(
    private val apiClientWrapper: ApiClientWrapper,
    val timestampGenerator: ClientEventTimestampGenerator,
) {
    /**
     * Each toggle removes entries for the same journalId before appending, so toggles alone leave
     * one entry per journal.
     */
    val journalLikes: MutableStateFlow<List<JournalLike>> = MutableStateFlow(emptyList())

    fun pagingSource(datetime: OffsetDateTime): AfterTimestampFlow = AfterTimestampFlow(
        upstream = journalLikes,
        repository = this,
        after = datetime,
    )

    /**
     * The like state of one journal as changed on this device after [after], or null while there
     * is no such change (the loaded journal's own state then holds).
     */
    fun observeJournalLike(journalId: String, after: OffsetDateTime): Flow<JournalLike?> = flow {
        journalLikes.collect(JournalLikeAfterCollector<JournalLike>(this, journalId, this@JournalLikeRepository, after))
    }

    suspend fun toggleJournalLike(journalLike: JournalLike) {
        // Snapshot taken before any change so the catch block can put it back.
        val prevList = journalLikes.value
        try {
            val newList = prevList.toMutableList().apply {
                removeIf(JournalIdMatcher(journalLike))
            }
            val now = timestampGenerator.generate()
            // Example: liked with count 5 becomes unliked with 4, and unliked with count 5 becomes
            // liked with 6.
            val newLike = if (journalLike.isLiked) {
                // maxOf keeps the count from going negative: liked with count 0 becomes unliked
                // with 0, not -1.
                journalLike.copy(
                    isLiked = false,
                    likeCount = maxOf(0, journalLike.likeCount - 1),
                    timestamp = now,
                )
            } else {
                journalLike.copy(
                    isLiked = true,
                    likeCount = journalLike.likeCount + 1,
                    timestamp = now,
                )
            }
            newList += newLike
            // Published before the network call so observers see the new state at once.
            journalLikes.value = newList.toList()
            // The endpoint follows the new state: a like that was just turned off calls unlike.
            val response = if (newLike.isLiked) {
                apiClientWrapper.postJournalLike(journalId = journalLike.journalId)
            } else {
                apiClientWrapper.postJournalUnlike(journalId = journalLike.journalId)
            }
            response.successOrThrow()
        } catch (t: Throwable) {
            // Roll back the optimistic update
            journalLikes.value = prevList
            // Rethrown after the rollback so callers still see the failure; this includes
            // coroutine cancellation, since Throwable is caught.
            throw t
        }
    }
}
