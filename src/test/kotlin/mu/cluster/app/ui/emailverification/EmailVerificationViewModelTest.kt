/*
 * These tests drive EmailVerificationViewModel against the app graph's in-process server. setUp
 * signs in, creates the account, writes the address straight onto the server's user record and
 * refreshes the account so the client sees it. It then builds the view model and waits until its
 * state is Input. Each test asks for the mail, reads the code the server recorded, feeds a code in
 * through updateInputCode and confirmVerificationCode, and checks either the server's user record
 * or the Input state.
 */
package mu.cluster.app.ui.emailverification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.app.ui.emailverification.EmailVerificationViewModel.EmailVerificationErrorType
import mu.cluster.app.ui.emailverification.EmailVerificationViewModel.EmailVerificationScreenState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppGraph

/** E-mail verification: the mailed code confirms the address; a wrong code shows the code error. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EmailVerificationViewModelTest {
    /**
     * Rebuilt for each test in setUp and closed in tearDown, so no server data carries over
     * between tests.
     */
    private lateinit var graph: AppGraph
    private lateinit var viewModel: EmailVerificationViewModel

    @Before
    fun setUp() {
        graph = AppGraph(RuntimeEnvironment.getApplication())
        graph.signIn("alice-uid")
        runBlocking {
            graph.accountRepository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice"))
            // The client only learns this address through refreshAccount on the next line;
            // single() throws unless exactly one user is named alice.
            graph.server.store.users.values.single { it.username == "alice" }.email = "alice@example.com"
            graph.accountRepository.refreshAccount()
        }
        viewModel = EmailVerificationViewModel(graph.accountRepository, graph.wrapper)
        // Keeps a collector running on the main dispatcher, so the state flow has a subscriber
        // while the tests read its value.
        CoroutineScope(Dispatchers.Main).launch { viewModel.screenState.collect {} }
        graph.awaitMain { viewModel.screenState.value is EmailVerificationScreenState.Input }
    }

    @After
    fun tearDown() = graph.close()

    /**
     * The cast throws if the state has left Input, which fails the test at that point.
     */
    private fun input() = viewModel.screenState.value as EmailVerificationScreenState.Input

    @Test
    fun mailedCodeVerifiesTheAddress() {
        assertEquals("alice@example.com", input().email.email)
        viewModel.requestVerificationMail()
        // Reading lastEmailCode before the server records it would hit the !! below with null.
        graph.awaitMain { graph.server.lastEmailCode != null }

        viewModel.updateInputCode(graph.server.lastEmailCode!!)
        assertTrue(input().email.isInputCodeValid)
        viewModel.confirmVerificationCode()
        graph.awaitMain { graph.server.store.users.values.single { it.username == "alice" }.emailVerified }
    }

    @Test
    fun requestedMailShowsTheCodeAsSent() {
        assertFalse(input().codeSent)
        viewModel.requestVerificationMail()
        graph.awaitMain { graph.server.lastEmailCode != null && input().codeSent }
    }

    @Test
    fun wrongCodeShowsTheCodeErrorAndLeavesTheAddressUnverified() {
        viewModel.requestVerificationMail()
        graph.awaitMain { graph.server.lastEmailCode != null }
        // Always picks a code that differs from the mailed one: a mailed "000000" gives "111111",
        // and any other code gives "000000".
        val wrong = if (graph.server.lastEmailCode == "000000") "111111" else "000000"

        viewModel.updateInputCode(wrong)
        viewModel.confirmVerificationCode()
        graph.awaitMain { input().errorType == EmailVerificationErrorType.RequestError }
        // Checked only after the error state appears, so the server has already answered the
        // confirm request.
        assertFalse(graph.server.store.users.values.single { it.username == "alice" }.emailVerified)
    }
}
