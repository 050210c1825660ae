package cluster.app.data.repository

import account.AccountSource
import adjust.AdjustWrapper
import android.content.Context
import androidx.room.Room
import app.data.panama.PanamaApiClient
import app.data.panama.PanamaTracker
import com.google.firebase.auth.FirebaseAuth
import crashlytics.ClusterCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.app.data.db.ClusterDatabase
import mu.cluster.app.data.db.TemporaryDatabase
import network.ApiClient as NetworkApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/** Sign-up and account deletion through AccountRepository, wired as the app's component wires it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private lateinit var db: ClusterDatabase
    private lateinit var temp: TemporaryDatabase
    private lateinit var repository: AccountRepository

    @Before
    fun setUp() {
        server = ApiServer(0).start()
        db = Room.inMemoryDatabaseBuilder(context, ClusterDatabase::class.java).allowMainThreadQueries().build()
        temp = Room.inMemoryDatabaseBuilder(context, TemporaryDatabase::class.java).allowMainThreadQueries().build()
        val accountSource = object : AccountSource() { override val apiTokenValue: String? = null }
        val crashlytics = ClusterCrashlytics()
        val wrapper = ApiClientWrapper(NetworkApiClient(server.url), db.sessionStore(), crashlytics, accountSource)
        repository = AccountRepository(
            accountSource, Dispatchers.Unconfined, FirebaseAuth.getInstance(), wrapper,
            db.accountDao(), db.accountExtraDao(), db.sessionStore(), db.accountAuthProviderDao(),
            temp.friendUserSaver(), temp.userFollowDao(), temp.userFollowerDao(), temp.accountDao2(), null,
            db, temp, ApiClient(Dispatchers.Unconfined, wrapper), AdjustWrapper(context), crashlytics,
            PanamaTracker(context, PanamaApiClient(context), db.accountDao(), crashlytics, Dispatchers.Unconfined),
        )
        FirebaseAuth.getInstance().signInWithCustomToken("alice-uid")
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        db.close()
        temp.close()
        server.shutdown()
    }

    @Test
    fun signUpStoresTheAccountAndDeleteRemovesItEverywhere() = runBlocking {
        repository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice"))
        assertTrue(repository.isSignedIn())
        assertEquals("Alice", repository.getDisplayName())
        assertTrue(server.store.users.values.any { it.username == "alice" })

        repository.deleteAccount(context)
        assertFalse(repository.isSignedIn())
        assertTrue(server.store.users.values.single { it.username == "alice" }.deleted)
    }

    @Test
    fun failedServerDeleteKeepsTheLocalAccount() = runBlocking {
        repository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice"))
        server.shutdown()
        try {
            repository.deleteAccount(context)
            fail("delete must fail while the server is unreachable")
        } catch (expected: Exception) {
        }
        assertTrue(repository.isSignedIn())
    }
}
