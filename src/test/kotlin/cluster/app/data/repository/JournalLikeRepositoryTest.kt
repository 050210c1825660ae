/*
 * Checks JournalLikeRepository.toggleJournalLike. A toggle flips isLiked, moves the count by one
 * in journalLikes, sends the change to the server, and on failure restores the list and rethrows.
 * setUp seeds bob with a photo and a journal built on it, seeds alice, and signs in as alice, so
 * every like is hers.
 */
package cluster.app.data.repository

import kotlinx.coroutines.runBlocking
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.ClientEventTimestampGenerator
import mu.cluster.app.model.JournalLike
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.JournalRec
import testing.AppGraph

/** The optimistic like toggle against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class JournalLikeRepositoryTest {
    private lateinit var graph: AppGraph
    private lateinit var repository: JournalLikeRepository
    private lateinit var journalId: String

    @Before
    fun setUp() {
        graph = AppGraph(RuntimeEnvironment.getApplication())
        repository = JournalLikeRepository(graph.wrapper, ClientEventTimestampGenerator())
        val bob = graph.server.seedUser("bob", identity = "uid:bob-uid")
        graph.server.seedUser("alice", identity = "uid:alice-uid")
        val photo = graph.server.seedPhoto(bob.id)
        journalId = graph.server.store.newId()
        // The journal record is written straight into the store under a fresh id from newId, owned
        // by bob and pointing at his photo.
        graph.server.store.journals[journalId] = JournalRec(journalId, bob.id, photo, "hello")
        graph.signIn("alice-uid")
    }

    @After
    fun tearDown() = graph.close()

    /**
     * Builds the like state the caller passes in, timestamped now.
     */
    private fun like(id: String, liked: Boolean, count: Long) =
        JournalLike(id, liked, count, ClientEventTimestamp.Available(java.time.OffsetDateTime.now()))

    @Test
    fun likeThenUnlikeReachesServerAndKeepsOneEntryPerJournal() = runBlocking {
        // Starting from (not liked, 0), one toggle gives (liked, 1) locally and one like on the
        // server.
        repository.toggleJournalLike(like(journalId, liked = false, count = 0))
        assertEquals(listOf(true to 1L), repository.journalLikes.value.map { it.isLiked to it.likeCount })
        assertEquals(1, graph.server.store.journals.getValue(journalId).likes.size)

        // Toggling the stored entry again gives (false, 0) with the list still holding a single
        // entry, so a journal never gets two.
        repository.toggleJournalLike(repository.journalLikes.value.single())
        assertEquals(listOf(false to 0L), repository.journalLikes.value.map { it.isLiked to it.likeCount })
        assertTrue(graph.server.store.journals.getValue(journalId).likes.isEmpty())
    }

    @Test
    fun failedToggleRestoresTheListAndRethrows() = runBlocking {
        repository.toggleJournalLike(like(journalId, liked = false, count = 0))
        val before = repository.journalLikes.value
        try {
            // The server has no such journal, so the call fails after the optimistic change. The
            // list must return to its state before the call.
            repository.toggleJournalLike(like("no-such-journal", liked = false, count = 3))
            fail("a like of a missing journal must throw")
        } catch (expected: Exception) {
        }
        assertEquals(before, repository.journalLikes.value)
    }
}
