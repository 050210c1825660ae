package mu.cluster.app.ui.eventdetail

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun
import testing.Screen

/** An event's detail, opened by its deep link as a notification or a shared link opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class EventDetailJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    private fun openEvent(): Pair<String, Screen<android.app.Activity>> {
        run.signUp("bob")
        val e = run.server.seedEvent(run.server.seedUser("ann").id, "Party")
        run.open("cluster://open_event/$e")
        return e to run.follow().laidOut("Party")
    }

    /** Compose lays out only when drawn, and nothing draws here: lay the screen out and wait until it shows [part]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun <S : Screen<*>> S.laidOut(part: String): S = apply {
        fun roots(v: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> = listOfNotNull(v as? androidx.compose.ui.platform.ViewRootForTest) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        AppRun.await(30_000) { roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }; shows(part) }
        settle()
    }

    @Test fun watchAnEvent() {
        val (e, s) = openEvent()
        s.click("Interested")
        AppRun.await(30_000) { run.server.requestLog.any { it == "POST /v1/world_room_set/$e/watch" } }
        assertEquals(1, run.server.store.wrs.getValue(e).watchers.size)
    }
}
