/*
 * Tests buying an event ticket with coins. open signs up and, if asked, marks the user's e-mail
 * verified on the server and has the account repository verify the account. It then seeds free
 * coins and an event priced at 100, captures the intent TicketingActivity.start would send, and
 * launches the screen with it. The purchase test ticks the terms check box, confirms the dialog,
 * waits for a stored ticket and expects SelroTorActivity next. The refusal tests expect a toast, a
 * redirect activity and no stored ticket.
 */
package mu.cluster.app.ui.ticketing

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import mu.cluster.app.R
import mu.cluster.app.model.WorldRoomSetType
import mu.cluster.app.ui.cc.CCPurchaseActivity
import mu.cluster.app.ui.selrotor.SelroTorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.AppRun
import testing.Screen

/** Buying an event's ticket with coins, opened as the event detail opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TicketingJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /**
     * Collects every ViewRootForTest anywhere under the view, including roots nested inside other
     * roots' view groups.
     */
    private fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    /** Compose lays out only when drawn, and nothing draws here: lay the screen out and wait until it shows [part]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun <S : Screen<*>> S.laidOut(part: String): S = apply {
        // Each poll lays out all roots again before checking for the text, for up to 30 seconds.
        AppRun.await(30_000) { roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }; shows(part) }
        settle()
    }

    /** Clicks [part] (or, for null, the check box) in the dialog shown last, which lives in its own window. */
    private fun clickInDialog(part: String?) {
        // The dialog has its own window, so its roots are searched there, using the merged
        // semantics tree (true).
        val nodes = roots(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        // With a null part, the first clickable node that has a toggle state (the check box) is
        // clicked; otherwise the first clickable node whose text contains part as a substring.
        nodes.first { n -> SemanticsActions.OnClick in n.config && (if (part == null) SemanticsProperties.ToggleableState in n.config
            else n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { part in it.text }) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Ten rounds of idling with a 40 ms sleep give the dialog's work about 400 ms to finish.
        repeat(10) { AppRun.idle(); Thread.sleep(40) }
    }

    /**
     * Passes a ContextWrapper whose startActivity only records the intent, so start's intent can
     * be launched by the test; i!! throws if start never called startActivity.
     */
    private fun started(start: (Context) -> Unit): Intent {
        var i: Intent? = null
        start(object : ContextWrapper(run.app) { override fun startActivity(intent: Intent) { i = intent } })
        return i!!
    }

    private fun open(coins: Long, verified: Boolean): Screen<TicketingActivity> {
        val me = run.signUp("bob")
        if (verified) {
            // The server-side user gets a verified e-mail first, so the repository's verifyAccount
            // call that follows reads it.
            run.server.store.users.getValue(me).apply { email = "bob@example.com"; emailVerified = true }
            runBlocking { run.component.accountRepositoryProvider.get().verifyAccount() }
        }
        // Coins are seeded as free coins; 500 covers the price of 100 and 50 does not.
        run.server.seedCoins(me, free = coins)
        val e = run.server.seedEvent(run.server.seedUser("ann").id, "Party", ticketPrice = 100)
        val s = run.launch(TicketingActivity::class.java, started { TicketingActivity.start(it, e, WorldRoomSetType.Event) })
        return s.laidOut("Ticket for Party")
    }

    @Test fun buyATicket() {
        open(coins = 500, verified = true).click("Ticket for Party")
        clickInDialog(null) // the terms' check box
        clickInDialog("OK")
        AppRun.await(30_000) { run.server.store.tickets.isNotEmpty() }
        assertEquals(SelroTorActivity::class.java.name, run.nextStarted()!!.component!!.className)
    }

    @Test fun unverifiedEmailRefused() {
        open(coins = 500, verified = false).click("Ticket for Party")
        assertEquals(run.app.getString(R.string.buy_ticketing_email_description), ShadowToast.getTextOfLatestToast())
        assertEquals("mu.cluster.app.ui.emailsetting.EmailSettingActivity", run.nextStarted()!!.component!!.className)
        assertTrue(run.server.store.tickets.isEmpty())
    }

    @Test fun tooFewCoinsRefused() {
        // 50 coins are under the 100 coin price, so the purchase is refused and coin purchase
        // opens.
        open(coins = 50, verified = true).click("Ticket for Party")
        assertEquals(run.app.getString(R.string.lacking_coins_message), ShadowToast.getTextOfLatestToast())
        assertEquals(CCPurchaseActivity::class.java.name, run.nextStarted()!!.component!!.className)
        assertTrue(run.server.store.tickets.isEmpty())
    }
}
