/*
 * Tests TicketingViewModel against the stub server held by AppGraph. Each test seeds an event by
 * bob whose tickets cost 100 coins, signs Alice in, and loads the ticketing through load(). load()
 * waits via graph.awaitMain until uiState holds ready content. Buy status is read back from
 * errorState after accountTicketingBuyStatus. Purchase effects are checked directly in the server
 * store, and the BuyComplete screen event is then awaited. verifyEmail is called where a verified
 * address is needed, since the status check looks at email before balance.
 */
package mu.cluster.app.ui.ticketing

import adjust.AdjustWrapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.app.model.WorldRoomSetType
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

/** Buying an event ticket with coins: the buy status rules, then the purchase on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TicketingViewModelTest {
    /**
     * Rebuilt for every test in setUp and closed in tearDown.
     */
    private lateinit var graph: AppGraph
    private lateinit var viewModel: TicketingViewModel
    private lateinit var eventId: String
    private lateinit var aliceId: String

    @Before
    fun setUp() = runBlocking {
        graph = AppGraph(RuntimeEnvironment.getApplication())
        val bob = graph.server.seedUser("bob", identity = "uid:bob-uid")
        // Bob hosts the event, and its id is what load() passes to loadTicketing.
        eventId = graph.server.seedEvent(bob.id, "Bob's live", ticketPrice = 100)
        // Alice signs in with an identity first and then creates her account. The returned userId
        // keys her record in the server store, which holds her coins and email.
        graph.signIn("alice-uid")
        aliceId = graph.accountRepository.createAccount(PostLoginPayload(displayName = "Alice", username = "alice")).userId
        viewModel = TicketingViewModel(graph.accountRepository, graph.wrapper, AdjustWrapper(graph.context))
    }

    @After
    fun tearDown() = graph.close()

    private fun load(): TicketingState {
        viewModel.loadTicketing(eventId, WorldRoomSetType.Event)
        // On timeout, the current value of the loading flow goes into the assertion message, so a
        // stuck or failed load shows its state.
        runCatching { graph.awaitMain { viewModel.uiState.value is TicketingViewModel.TicketingUiState.ContentIsReady } }
            .onFailure { throw AssertionError("load: " + viewModel.loadingStateFlow.value.value, it) }
        return (viewModel.uiState.value as TicketingViewModel.TicketingUiState.ContentIsReady).ticketingDetail
    }

    private fun verifyEmail() = runBlocking {
        // Marks the server-side record verified first, then refreshes the account through the
        // repository.
        graph.server.store.users.getValue(aliceId).apply { email = "alice@example.com"; emailVerified = true }
        graph.accountRepository.verifyAccount()
    }

    @Test
    fun buyWithEnoughCoinsPurchasesTheTicket() = runBlocking {
        verifyEmail()
        // 500 free coins against a price of 100 must leave 400 after one purchase.
        graph.server.seedCoins(aliceId, free = 500)
        val state = load()
        assertEquals(500L, state.balance)
        val ticketing = state.ticketingList.first()

        viewModel.accountTicketingBuyStatus(ticketing)
        assertTrue(viewModel.errorState.value.value is TicketingViewModel.BuyStatus.Buyable)

        // The store is checked right after the call, while the BuyComplete event is awaited on the
        // main looper afterwards.
        viewModel.buyTicket(ticketing.ticketingId, ticketing.price)
        assertEquals(1, graph.server.store.tickets.count { it.userId == aliceId })
        assertEquals(400L, graph.server.store.users.getValue(aliceId).freeCoins)
        graph.awaitMain { viewModel.screenStateFlow.value.value is TicketingViewModel.Event.BuyComplete }
    }

    @Test
    fun buyStatusChecksEmailBeforeBalance() = runBlocking {
        // 50 coins are below the price of 100. Before verification the email status wins; after
        // it, the balance check fails.
        graph.server.seedCoins(aliceId, free = 50)
        val ticketing = load().ticketingList.first()

        viewModel.accountTicketingBuyStatus(ticketing)
        assertEquals(TicketingViewModel.BuyStatus.EmailVerificationRequired, viewModel.errorState.value.value)

        verifyEmail()
        viewModel.accountTicketingBuyStatus(ticketing)
        assertEquals(TicketingViewModel.BuyStatus.InsufficientCoins, viewModel.errorState.value.value)
    }

    @Test
    fun boughtTicketShowsInTheTicketList() = runBlocking {
        verifyEmail()
        // Exactly the price: 100 coins buy one ticket.
        graph.server.seedCoins(aliceId, free = 100)
        val ticketing = load().ticketingList.first()
        viewModel.buyTicket(ticketing.ticketingId, ticketing.price)

        val list = mu.cluster.app.ui.ticketlist.TicketListViewModel(graph.wrapper)
        // The list state is shared lazily: it runs while the screen collects it.
        val collecting = launch(kotlinx.coroutines.Dispatchers.Unconfined) { list.ticketState.collect {} }
        // The update is requested only after the collector has started, so the shared state is
        // active when the result arrives.
        list.updateState(needNewItems = true)
        graph.awaitMain { list.ticketState.value is mu.cluster.app.ui.ticketlist.TicketListUiState.ContentIsReady }
        val tickets = (list.ticketState.value as mu.cluster.app.ui.ticketlist.TicketListUiState.ContentIsReady).tickets
        assertEquals(listOf("Bob's live"), tickets.map { it.name })
        // Cancelling stops the collector so the runBlocking scope can finish.
        collecting.cancel()
    }
}
