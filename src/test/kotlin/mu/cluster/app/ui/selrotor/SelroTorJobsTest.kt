package mu.cluster.app.ui.selrotor

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import mu.cluster.app.ui.ticketlist.TicketListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun
import testing.Screen

/** The ticket purchase result, as the ticketing screen opens it after a purchase (SelroTorActivity.intent). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SelroTorJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** Compose lays out only when drawn, and nothing draws here: lay the screen out and wait until it shows [part]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun <S : Screen<*>> S.laidOut(part: String): S = apply {
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        AppRun.await(30_000) { roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }; shows(part) }
        settle()
    }

    @Test fun showsThePurchasedEventAndOpensMyTickets() {
        run.signUp("bob")
        val e = run.server.seedEvent(run.server.seedUser("ann").id, "Party", ticketPrice = 100)
        val s = run.launch(SelroTorActivity::class.java, SelroTorActivity.intent(run.app, e, "Event"))
        s.laidOut("Party").laidOut("Your tickets").click("Your tickets")
        assertEquals(TicketListActivity::class.java.name, run.nextStarted()!!.component!!.className)
    }

    /** A web link that the screen is sent to opens in a custom tab at that address. */
    @Test fun opensTheLinkItIsSent() {
        run.signUp("bob")
        val e = run.server.seedEvent(run.server.seedUser("ann").id, "Party", ticketPrice = 100)
        val s = run.launch(SelroTorActivity::class.java, SelroTorActivity.intent(run.app, e, "Event")).laidOut("Party")
        s.activity.viewModel.transitionTo(SelroTorViewModel.Destination.DeepLink("https://cluster.mu/e/$e"))
        assertEquals("https://cluster.mu/e/$e", run.nextStarted()?.dataString)
    }
}
