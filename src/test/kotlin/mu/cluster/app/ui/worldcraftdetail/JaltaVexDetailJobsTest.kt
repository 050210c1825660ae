/*
 * Opens a seeded craft's detail by deep link and drives it through Compose semantics nodes from
 * every window: entering, reporting and deleting. openCraft runs first in each test; it signs bob
 * up, seeds his craft, follows the started activity, sets detail, and waits until the craft's name
 * shows. Each click goes to the nearest ancestor with an OnClick action and then pumps the loop.
 * The top bar's untitled icons are picked by position, on a screen of 400 by 1600 dp.
 */
package mu.cluster.app.ui.worldcraftdetail

import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import mu.cluster.app.bridge.UnityActivity
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import mu.cluster.app.ui.eventdetail.pump
import mu.cluster.app.ui.eventdetail.until
import testing.AppRun
import testing.windowNodes

/** A craft's detail, opened by its deep link (cluster://open_craft/…) as a shared link or a message opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class JaltaVexDetailJobsTest {
    private val run = AppRun()
    /**
     * A getter, so the pixel limits in topBarIcon follow the current density. For example, at
     * density 2 the bar limit is 240 px and the icon width limit is 128 px.
     */
    private val density get() = run.app.resources.displayMetrics.density
    @After fun close() = run.close()

    /**
     * Set by openCraft. deleteTheCraftAfterAgreeing uses it to dispose the finished screen's
     * composition.
     */
    private lateinit var detail: android.app.Activity

    private fun openCraft(): String {
        val me = run.signUp("bob")
        val c = run.server.seedCraft(me, "Garden")
        run.open("cluster://open_craft/$c")
        detail = run.follow().activity
        until { nodes().any { it.shows("Garden") } }
        return c
    }


    private fun nodes(): List<SemanticsNode> = windowNodes()
    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    private fun SemanticsNode.clickNow() {
        var n: SemanticsNode? = this
        // Walks up to the nearest node with OnClick. If no ancestor has one, parent turns null
        // past the root and the !! throws.
        while (SemanticsActions.OnClick !in n!!.config) n = n.parent
        n.config[SemanticsActions.OnClick].action!!.invoke()
        pump()
    }

    /** Clicks what shows [text] (or its clickable parent) in any window. */
    private fun click(text: String) {
        var n: SemanticsNode? = null
        // The nodes are re-read on each round, so a text that appears late is still found, and n
        // keeps the first match.
        until { n = nodes().firstOrNull { it.shows(text) }; n != null }
        n!!.clickNow()
    }

    /** The top bar's icon buttons (they show no text), left to right: back, report, delete. */
    private fun topBarIcon(index: Int) = nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= 120 * density && it.boundsInRoot.width < 64 * density &&
        it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }.sortedBy { it.boundsInRoot.left }[index].clickNow()

    @Test fun enterTheCraft() {
        val c = openCraft()
        click("Enter")
        // Allows up to 30 seconds for the next started intent.
        val next = run.nextStarted(30_000)!!
        assertEquals(UnityActivity::class.java.name, next.component!!.className)
        // The args must be of the craft-room entry type and carry the craft's id.
        assertEquals(c, (next.getParcelableExtra<UnityActivityArgs>("args") as UnityActivityArgs.CraftRoomEntry).wrsId)
    }

    @Test fun reportTheCraft() {
        val c = openCraft()
        // Among the top bar's clickable, textless icons sorted by left edge, index 1 is the report
        // button.
        topBarIcon(1)
        click("Spam")
        click("Next")
        // The comment goes into the first text field found in any window.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ads"))
        click("Send feedback")
        until { run.server.store.reports.isNotEmpty() }
        // The report record's text must contain both the craft id and the typed comment.
        assertTrue(run.server.store.reports.single().toString().let { c in it && "ads" in it })
    }

    @Test fun deleteTheCraftAfterAgreeing() {
        val c = openCraft()
        // Index 2 of the same left-to-right order is the delete icon.
        topBarIcon(2)
        // Clicking the warning text, or its clickable parent, is the agreement step before the
        // delete button.
        click("Deleted worlds cannot be recovered.")
        click("Agree and delete")
        // Waits until the craft is gone from the store before checking which activity was started.
        until { c !in run.server.store.wrs }
        val list = run.nextStarted()!!
        assertEquals(JaltaVexListActivity::class.java.name, list.component!!.className)
        // The list learns of the deletion through this boolean extra, read as false if missing.
        assertTrue(list.getBooleanExtra("arg_did_delete_craft", false))
        // The finished screen keeps its spinner; Robolectric destroys nothing, so stop it here or it runs on into later tests.
        (detail.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).disposeComposition()
    }
}
