package cluster.app.data.repository

import kotlinx.coroutines.runBlocking
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.ClientEventTimestampGenerator
import mu.cluster.app.model.EventWatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppGraph

/** Watching an event, and the owner's inbox badge that the watch raises, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EventWatchRepositoryTest {
    private lateinit var graph: AppGraph
    private lateinit var eventId: String

    @Before
    fun setUp() {
        graph = AppGraph(RuntimeEnvironment.getApplication())
        // bob owns the event; alice, signed in later, watches it.
        val bob = graph.server.seedUser("bob", identity = "uid:bob-uid")
        graph.server.seedUser("alice", identity = "uid:alice-uid")
        eventId = graph.server.seedEvent(bob.id, "Bob's live")
    }

    @After
    fun tearDown() = graph.close()

    /**
     * Starting state, not watched; toggling it makes it watched.
     */
    private fun unwatched() = EventWatch(eventId, false, ClientEventTimestamp.Available(java.time.OffsetDateTime.now()))

    @Test
    fun watchThenUnwatchReachesServer() = runBlocking {
        graph.signIn("alice-uid")
        val repository = EventWatchRepository(graph.wrapper, ClientEventTimestampGenerator())
        repository.toggleEventWatch(unwatched())
        assertEquals(listOf(true), repository.watchedEvents.value.map { it.isWatched })
        // The server store, keyed by event id, holds exactly one watcher.
        assertEquals(1, graph.server.store.wrs.getValue(eventId).watchers.size)

        // Toggling the stored entry flips it back to unwatched.
        repository.toggleEventWatch(repository.watchedEvents.value.single())
        assertEquals(listOf(false), repository.watchedEvents.value.map { it.isWatched })
        assertTrue(graph.server.store.wrs.getValue(eventId).watchers.isEmpty())
    }

    @Test
    fun ownerInboxBadgeCountsTheWatchAndClears() = runBlocking {
        graph.signIn("alice-uid")
        // A separate repository; only server state carries over to bob's side.
        EventWatchRepository(graph.wrapper, ClientEventTimestampGenerator()).toggleEventWatch(unwatched())

        // Switches identity to the owner, whose inbox the watch raised.
        graph.signIn("bob-uid")
        val inbox = NotificationInboxUnreadRepository(graph.accountSource, graph.wrapper)
        // unreadCount holds the server's count only after refresh().
        inbox.refresh()
        assertEquals(1, inbox.unreadCount.value)
        inbox.clearUnreadCount()
        // Clearing sets the count to 0 without another refresh.
        assertEquals(0, inbox.unreadCount.value)
    }
}
