/*
 * Drives the journal content list with the journal detail test helpers. Each test signs up, seeds
 * users, worlds or events and journals into the server's store, and opens the list through its
 * launcher. It then acts on the screen and waits until the store or the request log shows the
 * effect. The JournalSource passed in (world, user or event) decides which journals the list
 * loads.
 */
package mu.cluster.app.ui.journalcontentlist

import android.app.Activity
import app.journal.JournalContentListLauncher
import app.journal.JournalSource
import mu.cluster.app.ui.journaldetail.awaitShown
import mu.cluster.app.ui.journaldetail.awaitThat
import mu.cluster.app.ui.journaldetail.confirmDialog
import mu.cluster.app.ui.journaldetail.seedJournal
import mu.cluster.app.ui.journaldetail.tap
import mu.cluster.app.ui.journaldetail.tapIcon
import mu.cluster.app.ui.journaldetail.toggle
import mu.cluster.app.ui.journaldetail.typeLast
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen

@RunWith(RobolectricTestRunner::class)
class JournalContentListJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** The list as the world and event pages open it ("more" of their photos). */
    private fun open(source: JournalSource): Screen<*> {
        // The launcher needs a started Activity to start from, so a bare one built by Robolectric
        // serves; follow() then hands back the screen of the activity it opened.
        JournalContentListLauncher.start(Robolectric.buildActivity(Activity::class.java).setup().get(), source)
        return run.follow()
    }

    @Test fun showsAWorldsJournals() {
        val me = run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice").id
        val w = run.server.seedWorld(alice, "Sky")
        run.seedJournal(alice, "Clouds at noon", w)
        run.seedJournal(me, "Elsewhere")
        // "Elsewhere" was seeded with no world, so a list for world Sky must leave it out while it
        // shows "Clouds at noon".
        val s = open(JournalSource.World(w, "Sky")).awaitShown("Clouds at noon")
        assertFalse(s.shows("Elsewhere"))
    }

    @Test fun likesAJournalOfTheList() {
        run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice").id
        val j = run.seedJournal(alice, "Clouds at noon")
        // toggle() with its default index 0 clicks the first toggleable node, the like button; the
        // journal's likes in the store fill once the request lands.
        open(JournalSource.User(alice, "Alice")).awaitShown("Clouds at noon").toggle()
        awaitThat { run.server.store.journals[j]!!.likes.isNotEmpty() }
    }

    @Test fun deletesOwnJournalFromTheList() {
        val me = run.signUp("bob")
        val w = run.server.seedEvent(me, "Party")
        val j = run.seedJournal(me, "Dancing", w)
        // tapIcon(0) clicks the first clickable node without text, the journal's menu button;
        // "Delete" then asks in a platform dialog, which confirmDialog accepts.
        val s = open(JournalSource.Event(w, "Party")).awaitShown("Dancing").tapIcon(0).tap("Delete")
        confirmDialog()
        awaitThat { j !in run.server.store.journals }
        // After a delete the list stays open and shows "Post deleted", where the detail screen
        // finishes instead.
        s.awaitShown("Post deleted")
    }

    @Test fun hidesAJournalOfTheList() {
        run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice").id
        val j = run.seedJournal(alice, "Clouds at noon")
        val s = open(JournalSource.User(alice, "Alice")).awaitShown("Clouds at noon").tapIcon(0).tap("Hide")
        confirmDialog()
        awaitThat { run.server.store.journals[j]!!.hiddenBy.isNotEmpty() }
        // Hiding records the viewer in hiddenBy, and the list then drops the entry, so the second
        // wait is for its text to go away.
        awaitThat { !s.shows("Clouds at noon") }
    }

    @Test fun reportsAJournalOfTheList() {
        run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice").id
        run.seedJournal(alice, "Clouds at noon")
        open(JournalSource.User(alice, "Alice")).awaitShown("Clouds at noon").tapIcon(0).tap("Report")
            .awaitShown("Fraud or spam").tap("Fraud or spam").tap("Next").typeLast("Advertising").tap("Send feedback")
        // Only the POST to the violation report path is checked, not the reason or text it
        // carries.
        awaitThat { run.server.requestLog.any { it.startsWith("POST /v1/report/violation") } }
    }
}
