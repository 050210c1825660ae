package cluster.app.data.repository

import account.AccountSource
import android.content.Context
import androidx.room.Room
import com.google.firebase.auth.FirebaseAuth
import crashlytics.ClusterCrashlytics
import kotlinx.coroutines.runBlocking
import mu.cluster.app.data.db.ClusterDatabase
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.ClientEventTimestampGenerator
import mu.cluster.app.model.EventWatch
import network.ApiClient as NetworkApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/** Watching an event, and the owner's inbox badge that the watch raises, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EventWatchRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private lateinit var db: ClusterDatabase
    private lateinit var wrapper: ApiClientWrapper
    private lateinit var eventId: String

    @Before
    fun setUp() {
        server = ApiServer(0).start()
        db = Room.inMemoryDatabaseBuilder(context, ClusterDatabase::class.java).build()
        val accountSource = object : AccountSource() { override val apiTokenValue: String? = null }
        wrapper = ApiClientWrapper(NetworkApiClient(server.url), db.sessionStore(), ClusterCrashlytics(), accountSource)
        val bob = server.seedUser("bob", identity = "uid:bob-uid")
        server.seedUser("alice", identity = "uid:alice-uid")
        eventId = server.seedEvent(bob.id, "Bob's live")
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        db.close()
        server.shutdown()
    }

    @Test
    fun watchThenUnwatchReachesServer() = runBlocking {
        FirebaseAuth.getInstance().signInWithCustomToken("alice-uid")
        val repository = EventWatchRepository(wrapper, ClientEventTimestampGenerator())
        repository.toggleEventWatch(EventWatch(eventId, false, ClientEventTimestamp.Available(java.time.OffsetDateTime.now())))
        assertEquals(listOf(true), repository.watchedEvents.value.map { it.isWatched })
        assertEquals(1, server.store.wrs.getValue(eventId).watchers.size)

        repository.toggleEventWatch(repository.watchedEvents.value.single())
        assertEquals(listOf(false), repository.watchedEvents.value.map { it.isWatched })
        assertTrue(server.store.wrs.getValue(eventId).watchers.isEmpty())
    }

    @Test
    fun ownerInboxBadgeCountsTheWatchAndClears() = runBlocking {
        FirebaseAuth.getInstance().signInWithCustomToken("alice-uid")
        EventWatchRepository(wrapper, ClientEventTimestampGenerator())
            .toggleEventWatch(EventWatch(eventId, false, ClientEventTimestamp.Available(java.time.OffsetDateTime.now())))

        FirebaseAuth.getInstance().signInWithCustomToken("bob-uid")
        val accountSource = object : AccountSource() { override val apiTokenValue: String? = null }
        val inbox = NotificationInboxUnreadRepository(accountSource, wrapper)
        inbox.refresh()
        assertEquals(1, inbox.unreadCount.value)
        inbox.clearUnreadCount()
        assertEquals(0, inbox.unreadCount.value)
    }
}
