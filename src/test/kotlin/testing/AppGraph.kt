/*
 * Builds the app's account data layer over two in-memory Room databases and an API server started
 * on construction, so tests can drive the account repository directly. The API client wrapper
 * targets that server's url and shares the session store and crash reporter with the repository,
 * whose coroutines run on Dispatchers.Unconfined. Tests sign in, poll the main looper with
 * awaitMain, then must call close.
 */
package testing

import account.AccountSource
import adjust.AdjustWrapper
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.data.panama.PanamaApiClient
import app.data.panama.PanamaTracker
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClient
import cluster.app.data.repository.ApiClientWrapper
import com.google.firebase.auth.FirebaseAuth
import crashlytics.ClusterCrashlytics
import kotlinx.coroutines.Dispatchers
import mu.cluster.app.data.db.ClusterDatabase
import mu.cluster.app.data.db.TemporaryDatabase
import network.ApiClient as NetworkApiClient
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * The app's data layer as ApplicationComponent builds it (API wrapper, databases, account
 * repository), over in-memory databases and the API server stand-in.
 */
class AppGraph(val context: Context) {
    val server: ApiServer = ApiServer(0).start()
    /**
     * In-memory databases start empty and vanish on close; allowMainThreadQueries lets DAO calls
     * made on the test thread or main looper run without Room's main-thread exception.
     */
    val db: ClusterDatabase = Room.inMemoryDatabaseBuilder(context, ClusterDatabase::class.java).allowMainThreadQueries().build()
    val temp: TemporaryDatabase = Room.inMemoryDatabaseBuilder(context, TemporaryDatabase::class.java).allowMainThreadQueries().build()
    val accountSource = object : AccountSource() { override val apiTokenValue: String? = null }
    val crashlytics = ClusterCrashlytics()
    val wrapper = ApiClientWrapper(NetworkApiClient(server.url), db.sessionStore(), crashlytics, accountSource)
    val accountRepository = AccountRepository(
        accountSource, Dispatchers.Unconfined, FirebaseAuth.getInstance(), wrapper,
        db.accountDao(), db.accountExtraDao(), db.sessionStore(), db.accountAuthProviderDao(),
        temp.friendUserSaver(), temp.userFollowDao(), temp.userFollowerDao(), temp.accountDao2(), null,
        db, temp, ApiClient(Dispatchers.Unconfined, wrapper), AdjustWrapper(context), crashlytics,
        PanamaTracker(context, PanamaApiClient(context), db.accountDao(), crashlytics, Dispatchers.Unconfined),
    )

    /** Signs the Firebase stand-in in as [uid]; the API server knows that user as "uid:<uid>". */
    fun signIn(uid: String) {
        FirebaseAuth.getInstance().signInWithCustomToken(uid)
    }

    /** Runs the main looper (view model coroutines) until [done] holds or 5 s pass. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            // check throws IllegalStateException after 5 s instead of looping forever; done is
            // tested before each idle, so a condition already true returns at once.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun close() {
        // FirebaseAuth.getInstance is shared beyond this graph, so signing out keeps the user from
        // carrying into the next test.
        FirebaseAuth.getInstance().signOut()
        db.close()
        temp.close()
        server.shutdown()
    }
}
