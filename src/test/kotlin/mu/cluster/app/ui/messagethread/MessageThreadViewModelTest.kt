/*
 * Sends a message through MessageThreadViewModel wired by hand to a MessageRepository built from
 * AppGraph's parts, with no activity. setUp signs in and creates the account "alice", so her user
 * exists before the test looks it up; tearDown closes the graph. The thread record goes into the
 * store first, and its id reaches the view model as "tid"; the test then waits until that record
 * holds the message.
 */
package mu.cluster.app.ui.messagethread

import adjust.AdjustWrapper
import androidx.lifecycle.SavedStateHandle
import cluster.app.data.repository.MessageRepository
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
import stubs.server.ThreadRec
import testing.AppGraph

/** Sending a message in a thread, through MessageThreadViewModel and MessageRepository as the component builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MessageThreadViewModelTest {
    private lateinit var graph: AppGraph

    @Before
    fun setUp() {
        graph = AppGraph(RuntimeEnvironment.getApplication())
        graph.signIn("alice-uid")
        // The account creation is blocked on, because the test reads alice's user back from the
        // store by username.
        runBlocking { graph.accountRepository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice")) }
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun sentMessageReachesTheThreadOnTheServer() {
        // single() throws if no user, or more than one, has the username "alice".
        val alice = graph.server.store.users.values.single { it.username == "alice" }.id
        val bob = graph.server.seedUser("bob").id
        val thread = ThreadRec(graph.server.store.newId(), listOf(alice, bob)).also { graph.server.store.threads[it.id] = it }
        // The Unconfined dispatcher passed in runs coroutines on the calling thread until their
        // first suspension.
        val repository = MessageRepository(
            graph.accountSource, Dispatchers.Unconfined, graph.wrapper, graph.db.accountDao(), graph.db.accountExtraDao(),
            graph.temp.messageThreadDao(), graph.temp.messageDao(), graph.temp.messageDraftDao(), graph.temp.pagingTokenDao(),
            graph.temp, AdjustWrapper(graph.context),
        )
        val viewModel = MessageThreadViewModel(graph.wrapper, graph.accountRepository, repository, graph.crashlytics, SavedStateHandle(mapOf("tid" to thread.id)))

        viewModel.sendMessage("hello bob")
        // thread is the same record kept in the store, so messages the server adds show up on it.
        graph.awaitMain { thread.messages.isNotEmpty() }
        // Checks both the text and the author: exactly one message, written by alice.
        assertEquals(listOf("hello bob" to alice), thread.messages.map { it.text to it.userId })
    }
}
