/*
 * Puts a ticket for another user's event straight into the stub server store, then checks that the
 * ticket list activity shows the event's name.
 */
package mu.cluster.app.ui.ticketlist

import android.content.Intent
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.TicketRec
import testing.AppRun

/** My tickets, as the settings' "Tickets" opens them. */
@RunWith(RobolectricTestRunner::class)
class TicketListJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun myTickets() {
        val me = run.signUp("bob")
        val e = run.server.seedEvent(run.server.seedUser("ann").id, "Party", ticketPrice = 100)
        val store = run.server.store
        // The ticket reuses the event's single ticketing id and its price of 100.
        store.tickets += TicketRec(store.newId(), store.wrs.getValue(e).ticketings.single().id, e, me, 100)
        run.launch(TicketListActivity::class.java, Intent(run.app, TicketListActivity::class.java)).awaitText("Party", 30_000)
    }
}
