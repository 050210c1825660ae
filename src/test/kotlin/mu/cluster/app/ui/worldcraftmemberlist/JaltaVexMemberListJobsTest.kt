/*
 * Opens a craft's member list through its navigator, with bob owning the craft and ann added as an
 * editor. It checks the rows, ann's removal after the confirmation dialog, and that Add member
 * starts the invitation with the craft id. started captures the intent the navigator would start,
 * so each activity is launched with exactly that intent and its extras.
 */
package mu.cluster.app.ui.worldcraftmemberlist

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import memberlist.JaltaVexMemberListNavigator
import mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

/** A craft's members, as the craft detail opens them: the list, removing a member, and "Add member" opening the invitation of friends. */
@RunWith(RobolectricTestRunner::class)
class JaltaVexMemberListJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /**
     * Passes start a context whose startActivity only records the intent. If start never calls it,
     * i stays null and the !! throws.
     */
    private fun started(start: (Context) -> Unit): Intent {
        var i: Intent? = null
        start(object : ContextWrapper(run.app) { override fun startActivity(intent: Intent) { i = intent } })
        return i!!
    }

    @Test fun listMembers() {
        val me = run.signUp("bob")
        val ann = run.server.seedUser("ann", "Ann").id
        val c = run.server.seedCraft(me, "Garden")
        // Adding ann to the craft's editors makes her a member alongside the owner.
        run.server.store.wrs.getValue(c).editors += ann
        val s = run.launch(JaltaVexMemberListActivity::class.java, started { JaltaVexMemberListNavigator.start(it, c) })
        s.awaitText("Ann", 30_000).awaitText("Bob")
    }

    @Test fun removeAMemberAfterConfirming() {
        val me = run.signUp("bob")
        val ann = run.server.seedUser("ann", "Ann").id
        val c = run.server.seedCraft(me, "Garden")
        run.server.store.wrs.getValue(c).editors += ann
        val s = run.launch(JaltaVexMemberListActivity::class.java, started { JaltaVexMemberListNavigator.start(it, c) })
        s.awaitText("Ann", 30_000).click("Edit").click("Delete") // only Ann's row has it: the owner can't be removed
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message joins the member's name and the question with a newline.
        assertEquals("Ann\nRemove this member?", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Removal is confirmed in the store before the screen is checked.
        AppRun.await(30_000) { ann !in run.server.store.wrs.getValue(c).editors }
        // Waiting for Bob and settling lets the list redraw, so ann's absence is not read from a
        // stale screen.
        s.awaitText("Bob").settle()
        assertFalse(s.shows("Ann"))
    }

    @Test fun addMemberOpensTheInvitation() {
        val me = run.signUp("bob")
        val c = run.server.seedCraft(me, "Garden")
        val s = run.launch(JaltaVexMemberListActivity::class.java, started { JaltaVexMemberListNavigator.start(it, c) })
        s.awaitText("Bob", 30_000).click("Add member")
        val next = run.nextStarted()!!
        assertEquals(JaltaVexInviteMemberActivity::class.java.name, next.component!!.className)
        // The craft id travels as the ARG_WRS_ID string extra.
        assertEquals(c, next.getStringExtra("ARG_WRS_ID"))
    }
}
