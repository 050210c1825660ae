package mu.cluster.app.ui.eventdetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import mu.cluster.app.bridge.UnityActivity
import mu.cluster.app.bridge.UnityActivityArgs
import android.os.Looper
import androidx.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import testing.windowNodes
import testing.Screen

/** Runs the main looper for [ms]: a spinning progress indicator never lets it go idle. */
internal fun pump(ms: Long = 600) {
    // Runs one pending task at a time until the deadline and sleeps 5 ms whenever the looper is
    // idle, so the call returns after ms even if tasks keep coming.
    val l = shadowOf(Looper.getMainLooper()); val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) if (!l.isIdle) l.runOneTask() else Thread.sleep(5)
}
internal fun until(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    // check throws "timed out" once 30 s have passed; between polls the looper runs for 50 ms, so
    // done() is checked about every 50 ms.
    while (!done()) { check(System.currentTimeMillis() < end) { "timed out" }; pump(50) }
}

/**
 * Walks the view tree depth-first and collects every view that is a Compose test root, nested ones
 * included.
 */
internal fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
    ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

/** An event's detail, opened by its deep link as a notification or a shared link opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class EventDetailJobsTest {
    private val run = AppRun()
    // Read on each use; topBarIcon uses it to turn dp limits into pixels.
    private val density get() = run.app.resources.displayMetrics.density
    @After fun close() = run.close()

    // Set by openEvent; followTheOrganiser reads it afterwards.
    private lateinit var ann: String

    // A negative opensInHours seeds an event that has already opened; joinTheOpenEvent passes -1.
    private fun openEvent(opensInHours: Long = 24): Pair<String, Screen<android.app.Activity>> {
        run.signUp("bob")
        ann = run.server.seedUser("ann").id
        val e = run.server.seedEvent(ann, "Party", opensInHours)
        run.open("cluster://open_event/$e")
        // Returns the event id together with the screen, laid out until "Party" shows.
        return e to run.follow().laidOut("Party")
    }


    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /** Clicks the clickable node of any window that shows [text] itself or in a child. */
    private fun clickAnywhere(text: String) {
        var n: SemanticsNode? = null
        // lastOrNull takes the last match across all windows' nodes, which the comment treats as
        // the topmost window's.
        until { n = windowNodes().lastOrNull { it.shows(text) }; n != null } // the topmost window's
        // Climbs from the text node to its nearest ancestor that has a click action; !! fails the
        // test if none has one.
        while (SemanticsActions.OnClick !in n!!.config) n = n!!.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        pump()
    }

    /** The top bar's icon buttons (they show no text), left to right: back, share, more. */
    private fun topBarIcon(index: Int) {
        // Keeps clickable, textless nodes whose bottom lies within 120 dp of the top and that are
        // narrower than 64 dp, sorted left to right; at density 2 the limits are 240 px and 128
        // px.
        val icons = windowNodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= 120 * density && it.boundsInRoot.width < 64 * density &&
            it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }.sortedBy { it.boundsInRoot.left }
        // With back, share and more in that order, index 1 is share and index 2 is more.
        icons[index].config[SemanticsActions.OnClick].action!!.invoke()
        pump()
    }

    /** Compose lays out only when drawn, and nothing draws here: lay the screen out and wait until it shows [part]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun <S : Screen<*>> S.laidOut(part: String): S = apply {
        // Each poll measures and lays out every Compose root under the decor view before checking
        // for the text.
        until { roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }; shows(part) }
        settle()
    }

    @Test fun watchAnEvent() {
        val (e, s) = openEvent()
        s.click("Interested")
        // The watch request's path carries the event id.
        until { run.server.requestLog.any { it == "POST /v1/world_room_set/$e/watch" } }
        assertEquals(1, run.server.store.wrs.getValue(e).watchers.size)
    }

    @Test fun followTheOrganiser() {
        // FOLLOW_PHASE1 is switched on before the event opens, as the announcement test does for
        // the follow feature.
        PreferenceManager.getDefaultSharedPreferences(run.app).edit().putBoolean("FOLLOW_PHASE1", true).commit()
        openEvent()
        clickAnywhere("Follow")
        until { run.server.store.followers(ann).size == 1 }
    }

    @Test fun joinTheOpenEvent() {
        val (e, _) = openEvent(opensInHours = -1)
        clickAnywhere("Join event")
        // Waits until a second "Join event" is shown, the entry sheet's, so the next click, which
        // takes the last match, hits the sheet's button.
        until { windowNodes().count { it.shows("Join event") } == 2 }
        clickAnywhere("Join event") // the entry sheet's button, with the current avatar
        val next = run.nextStarted(30_000)!!
        assertEquals(UnityActivity::class.java.name, next.component!!.className)
        // The started UnityActivity must carry RoomEntry args whose wrsId is the event id; the
        // cast fails on any other kind of args.
        assertEquals(e, (next.getParcelableExtra<UnityActivityArgs>("args") as UnityActivityArgs.RoomEntry).wrsId)
    }

    @Test fun shareTheEvent() {
        val (e, _) = openEvent()
        topBarIcon(1)
        val chooser = run.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must end with the event id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(e))
    }

    @Test fun reportTheEvent() {
        val (e, _) = openEvent()
        topBarIcon(2)
        clickAnywhere("Report event")
        clickAnywhere("Spam")
        clickAnywhere("Next")
        // Types "ads" into the first node with a SetText action in any window, then pumps so the
        // input is applied.
        windowNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ads"))
        pump()
        clickAnywhere("Send feedback")
        until { run.server.store.reports.isNotEmpty() }
        // The single stored report must mention both the event id and the typed text.
        assertTrue(run.server.store.reports.single().toString().let { e in it && "ads" in it })
    }
}
