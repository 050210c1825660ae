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
import mu.cluster.app.model.JournalLike
import network.ApiClient as NetworkApiClient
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
import stubs.server.ApiServer
import stubs.server.JournalRec

/** The optimistic like toggle against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class JournalLikeRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private lateinit var db: ClusterDatabase
    private lateinit var repository: JournalLikeRepository
    private lateinit var journalId: String

    @Before
    fun setUp() {
        server = ApiServer(0).start()
        db = Room.inMemoryDatabaseBuilder(context, ClusterDatabase::class.java).build()
        val accountSource = object : AccountSource() { override val apiTokenValue: String? = null }
        val wrapper = ApiClientWrapper(NetworkApiClient(server.url), db.sessionStore(), ClusterCrashlytics(), accountSource)
        repository = JournalLikeRepository(wrapper, ClientEventTimestampGenerator())
        val bob = server.seedUser("bob", identity = "uid:bob-uid")
        server.seedUser("alice", identity = "uid:alice-uid")
        val photo = server.seedPhoto(bob.id)
        journalId = server.store.newId()
        server.store.journals[journalId] = JournalRec(journalId, bob.id, photo, "hello")
        FirebaseAuth.getInstance().signInWithCustomToken("alice-uid")
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        db.close()
        server.shutdown()
    }

    private fun like(id: String, liked: Boolean, count: Long) =
        JournalLike(id, liked, count, ClientEventTimestamp.Available(java.time.OffsetDateTime.now()))

    @Test
    fun likeThenUnlikeReachesServerAndKeepsOneEntryPerJournal() = runBlocking {
        repository.toggleJournalLike(like(journalId, liked = false, count = 0))
        assertEquals(listOf(true to 1L), repository.journalLikes.value.map { it.isLiked to it.likeCount })
        assertEquals(1, server.store.journals.getValue(journalId).likes.size)

        repository.toggleJournalLike(repository.journalLikes.value.single())
        assertEquals(listOf(false to 0L), repository.journalLikes.value.map { it.isLiked to it.likeCount })
        assertTrue(server.store.journals.getValue(journalId).likes.isEmpty())
    }

    @Test
    fun failedToggleRestoresTheListAndRethrows() = runBlocking {
        repository.toggleJournalLike(like(journalId, liked = false, count = 0))
        val before = repository.journalLikes.value
        try {
            repository.toggleJournalLike(like("no-such-journal", liked = false, count = 3))
            fail("a like of a missing journal must throw")
        } catch (expected: Exception) {
        }
        assertEquals(before, repository.journalLikes.value)
    }
}
