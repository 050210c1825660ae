/*
 * Lists bob's seeded craft, then creates a world from a template through the bottom sheet. It
 * checks that the server got POST /v1/crafts and holds exactly one world named Lake. Nothing draws
 * these Compose screens, so laidOut forces measure and layout on every Compose root under the
 * activity until the text appears. Sheet nodes are read from the latest dialog's window. Each
 * click in the sheet is followed by repeated idling, so the next step sees its result.
 */
package mu.cluster.app.ui.worldcraftlist

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.AppRun

/** My crafts, as the main screen's drawer opens them. */
@RunWith(RobolectricTestRunner::class)
class JaltaVexListJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** Texts and actions in the bottom sheet shown last, which lives in its own window. */
    private fun sheetNodes(): List<SemanticsNode> {
        // Collects every Compose root under a view, depth first, starting with the view itself.
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Passing true takes the merged tree, so a text and its clickable container can be one
        // node, which is what clickInSheet matches on.
        return roots(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }
    private fun SemanticsNode.shows(part: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { part in it.text }
    private fun clickInSheet(part: String) {
        sheetNodes().first { SemanticsActions.OnClick in it.config && it.shows(part) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Fifteen rounds of idling 40 ms apart give the sheet at least 600 ms to react.
        repeat(15) { AppRun.idle(); Thread.sleep(40) }
    }

    /** Compose lays out only when drawn, and nothing draws here: lay the screen out and wait until it shows [part]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun <S : testing.Screen<*>> S.laidOut(part: String): S = apply {
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Layout is forced again on each try, since content that arrives later is laid out only
        // when asked.
        AppRun.await(30_000) { roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }; shows(part) }
        settle()
    }

    @Test fun listAndCreateFromATemplate() {
        val me = run.signUp("bob")
        run.server.seedCraft(me, "Garden")
        val s = run.launch(JaltaVexListActivity::class.java, JaltaVexListActivity.IntentBuilder.createIntent(run.app))
        s.laidOut("Garden").click("[Create world]")
        clickInSheet("Create a new world")
        // The name goes into the first text field of the sheet.
        sheetNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lake"))
        clickInSheet("Plain") // a template
        clickInSheet("Enter")
        // The POST is awaited first, and the store count then confirms that exactly one world got
        // the typed name.
        AppRun.await(30_000) { run.server.requestLog.contains("POST /v1/crafts") }
        assertEquals(1, run.server.store.wrs.values.count { it.name == "Lake" })
    }
}
