/*
 * Checks CraftRepository against AppGraph's API server. getCrafts returns only the crafts owned by
 * the signed-in user, and getInvitedUserIds lists a craft's members, which for a freshly seeded
 * craft is just its owner.
 */
package cluster.app.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mu.cluster.api.models.PostLoginPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppGraph

/** The craft list and the members offered for invitation, through CraftRepository as the component builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CraftRepositoryTest {
    private lateinit var graph: AppGraph
    private lateinit var repository: CraftRepository

    @Before
    fun setUp() {
        graph = AppGraph(RuntimeEnvironment.getApplication())
        // Built by hand with Dispatchers.Unconfined, so its coroutines start in the caller's
        // thread inside runBlocking. The account source and the wrapper come from the graph.
        repository = CraftRepository(graph.accountSource, Dispatchers.Unconfined, graph.wrapper, ApiClient(Dispatchers.Unconfined, graph.wrapper))
        graph.signIn("alice-uid")
        // Alice is signed up here so the test can find her server id in the store by username.
        runBlocking { graph.accountRepository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice")) }
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun craftListShowsOnlyTheSignedInUsersCraftsAndTheirMembers() = runBlocking {
        val alice = graph.server.store.users.values.single { it.username == "alice" }.id
        val bob = graph.server.seedUser("bob").id
        val mine = graph.server.seedCraft(alice, "My craft")
        graph.server.seedCraft(bob, "Bob's craft")

        assertEquals(listOf("My craft"), repository.getCrafts().map { it.name })
        // Bob's craft is absent from the list above, and only alice is a member of hers.
        assertEquals(listOf(alice), repository.getInvitedUserIds(mine))
    }
}
