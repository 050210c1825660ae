/*
 * Drives AccountRepository against the API server held by AppGraph and checks both the
 * repository's local view and the server's store after each call. setUp builds a fresh graph
 * signed in as "alice-uid", tearDown closes it, and every test calls createAccount before anything
 * else. Friend changes go through saveUser, updateUser, cancelFriendRequest and removeFriend, each
 * given a User whose friendStatus is the state being asked for. The local side is then read from
 * friendRequestsFlow and getFriendUsers, and the server side from the store's friendRequests and
 * friends pairs.
 */
package cluster.app.data.repository

import app.ui.common.AchievementSelection
import kotlinx.coroutines.runBlocking
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.FriendRequest
import mu.cluster.app.model.User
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

/** Sign-up, account deletion and friend requests through AccountRepository, wired as the app's component wires it. */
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

        // The server keeps the user and marks it deleted, which is why single finds it afterwards.
        repository.deleteAccount(graph.context)
        assertFalse(repository.isSignedIn())
        assertTrue(graph.server.store.users.values.single { it.username == "alice" }.deleted)
    }

    @Test
    fun failedServerDeleteKeepsTheLocalAccount() = runBlocking {
        repository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice"))
        // With the server shut down, deleteAccount cannot reach it. Any exception counts as the
        // expected failure; what matters is that the local account survives.
        graph.server.shutdown()
        try {
            repository.deleteAccount(graph.context)
            fail("delete must fail while the server is unreachable")
        } catch (expected: Exception) {
        }
        assertTrue(repository.isSignedIn())
    }

    /**
     * Builds only what the friend calls take. The username is always "bob"; the id and
     * friendStatus vary.
     */
    private fun user(id: String, status: FriendStatus) = User(
        isDeleted = false, userId = id, username = "bob", bio = "", friendStatus = status,
        achievementTitle = AchievementSelection.NotSetAchievement,
    )

    @Test
    fun sentFriendRequestReachesTheServerAndCancelWithdrawsIt() = runBlocking {
        repository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice"))
        val alice = graph.server.store.users.values.single { it.username == "alice" }.id
        val bob = graph.server.seedUser("bob").id

        // saveUser with SentRequest sends the request. The server records it as the pair (sender,
        // receiver), here (alice, bob).
        repository.saveUser(user(bob, FriendStatus.SentRequest))
        assertTrue((alice to bob) in graph.server.store.friendRequests)
        assertEquals(listOf(FriendRequest(bob, FriendStatus.SentRequest)), repository.friendRequestsFlow.value)

        repository.cancelFriendRequest(user(bob, FriendStatus.SentRequest))
        assertTrue(graph.server.store.friendRequests.isEmpty())
        // Cancelling keeps bob's local entry and sets it to NotRelated, rather than removing it.
        assertEquals(listOf(FriendRequest(bob, FriendStatus.NotRelated)), repository.friendRequestsFlow.value)
        assertTrue(repository.getFriendUsers().isEmpty())
    }

    @Test
    fun acceptingAReceivedRequestStoresTheFriend() = runBlocking {
        repository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice"))
        val alice = graph.server.store.users.values.single { it.username == "alice" }.id
        val bob = graph.server.seedUser("bob").id
        // The request is seeded from bob to alice, so alice is the receiver, and updateUser with
        // Friend accepts it.
        graph.server.store.friendRequests += (bob to alice)

        repository.updateUser(user(bob, FriendStatus.Friend))
        // The accepted friendship is stored as (alice, bob), with the accepting user first.
        assertTrue((alice to bob) in graph.server.store.friends)
        assertEquals(listOf(bob), repository.getFriendUsers().map { it.userId })

        repository.removeFriend(user(bob, FriendStatus.Friend))
        assertFalse((alice to bob) in graph.server.store.friends)
        assertTrue(repository.getFriendUsers().isEmpty())
    }
}
