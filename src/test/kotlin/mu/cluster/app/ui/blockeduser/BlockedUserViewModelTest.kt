/*
 * Tests BlockedUserViewModel on its own, with no activity. AppGraph supplies the test server and
 * the app's wiring; each test gets a fresh graph, which is closed afterwards. The test seeds alice
 * blocking bob, signs in as alice, refreshes the view model, and waits on the main thread until
 * its state is no longer Loading.
 */
package mu.cluster.app.ui.blockeduser

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppGraph

/** The blocked users screen lists whom the account blocked. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BlockedUserViewModelTest {
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        graph = AppGraph(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun listsTheUsersTheAccountBlocked() {
        // alice is seeded with an identity that matches the id passed to signIn below; bob needs
        // none.
        val alice = graph.server.seedUser("alice", identity = "uid:alice-uid")
        val bob = graph.server.seedUser("bob")
        // The pair is (blocker, blocked), so only bob should be listed for alice.
        graph.server.store.blocks += alice.id to bob.id
        graph.signIn("alice-uid")

        val viewModel = BlockedUserViewModel(null, graph.wrapper)
        viewModel.refresh(isFirstRun = true)
        graph.awaitMain { viewModel.uiState.value !is BlockedUserUiState.Loading }

        // The cast fails the test if the state settled on anything other than ContentIsReady.
        val state = viewModel.uiState.value as BlockedUserUiState.ContentIsReady
        assertEquals(listOf("bob"), state.users.map { it.username })
    }
}
