/*
 * Calls ApiClientWrapper against AppGraph's API server and checks how replies map to Result values
 * and exceptions. Each test signs in as a uid. The server knows that uid only through a user
 * seeded with identity "uid:<uid>" or one created by postLogin. The ban test also reads the
 * session store in the graph's database, since the ban arrives as a header rather than in a
 * response body.
 */
package cluster.app.data.repository

import app.error.NotFoundException
import app.error.ServerException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.app.model.Result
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

/**
 * ApiClientWrapper over the real network.ApiClient against the API server stand-in; the wrapper's
 * Bearer token is the Firebase stand-in's ID token "uid:<uid>", the identity the server signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApiClientWrapperTest {
    private lateinit var graph: AppGraph
    /**
     * Getters rather than initializers: they read graph only after setUp has assigned it, because
     * a property initializer would run first and hit the uninitialized lateinit.
     */
    private val server get() = graph.server
    private val db get() = graph.db
    private val wrapper get() = graph.wrapper

    @Before
    fun setUp() {
        graph = AppGraph(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = graph.close()

    private fun signIn(uid: String) = graph.signIn(uid)

    @Test
    fun signUpThenGetAccount() = runBlocking {
        signIn("alice-uid")
        val created = wrapper.postLogin(PostLoginPayload(displayName = "Alice", username = "alice"))
        assertTrue(created is Result.Success)

        val account = wrapper.getAccount()
        assertEquals("alice", (account as Result.Success).data.username)
        assertTrue(server.requestLog.contains("GET /v1/account"))
    }

    @Test
    fun unregisteredUserIsServerErrorNotExpiredSession() = runBlocking {
        // No user exists for "nobody-uid", so getLogin's rejection is expected as a
        // ServerException whose message is the server's code.
        signIn("nobody-uid")
        val result = wrapper.getLogin()
        val error = (result as Result.Error).exception
        assertTrue(error is ServerException)
        assertEquals("UNREGISTERED_USER", error.message)
    }

    @Test
    fun missingEventIsNotFound() = runBlocking {
        // The identity ties the seeded user to the sign-in below, so the request is made as a
        // registered user and only the event lookup fails.
        server.seedUser("bob", identity = "uid:bob-uid")
        signIn("bob-uid")
        val result = wrapper.getEventDetail("no-such-event")
        assertTrue((result as Result.Error).exception is NotFoundException)
    }

    @Test
    fun bannedHeaderRecordsBanInSessionStore() = runBlocking {
        val carol = server.seedUser("carol", identity = "uid:carol-uid")
        // The banned flag is set directly on the store's record after seeding.
        server.store.users.getValue(carol.id).banned = true
        signIn("carol-uid")

        assertTrue(wrapper.postCheckBanned() is Result.Error)

        // The interceptor records the ban off the OkHttp thread.
        val ban = withTimeout(5_000) {
            // first suspends until account 1's record is non-null. withTimeout fails the test if
            // none arrives within 5 s.
            db.sessionStore().observeByAccountId(1L).first { it != null }
        }
        assertTrue(ban!!.isBanned)
    }
}
