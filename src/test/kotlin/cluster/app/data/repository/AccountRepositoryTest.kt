package cluster.app.data.repository

import kotlinx.coroutines.runBlocking
import mu.cluster.api.models.PostLoginPayload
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
import testing.AppGraph

/** Sign-up and account deletion through AccountRepository, wired as the app's component wires it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountRepositoryTest {
    private lateinit var graph: AppGraph
    private lateinit var repository: AccountRepository

    @Before
    fun setUp() {
        graph = AppGraph(RuntimeEnvironment.getApplication())
        repository = graph.accountRepository
        graph.signIn("alice-uid")
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun signUpStoresTheAccountAndDeleteRemovesItEverywhere() = runBlocking {
        repository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice"))
        assertTrue(repository.isSignedIn())
        assertEquals("Alice", repository.getDisplayName())
        assertTrue(graph.server.store.users.values.any { it.username == "alice" })

        repository.deleteAccount(graph.context)
        assertFalse(repository.isSignedIn())
        assertTrue(graph.server.store.users.values.single { it.username == "alice" }.deleted)
    }

    @Test
    fun failedServerDeleteKeepsTheLocalAccount() = runBlocking {
        repository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice"))
        graph.server.shutdown()
        try {
            repository.deleteAccount(graph.context)
            fail("delete must fail while the server is unreachable")
        } catch (expected: Exception) {
        }
        assertTrue(repository.isSignedIn())
    }
}
