package cluster.app.ui.worldcraftpublish

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import jaltavex.publish.PublishAndPlayContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen

/** Publishing a craft as a world, as the craft detail's "publish" opens it (PublishAndPlayContract). */
@RunWith(RobolectricTestRunner::class)
class JaltaVexPublishJobsTest {
    @Test fun nameRequiredUpTo128AndDescriptionUpTo10000() {
        assertFalse(EditingValues(PublishType.Publish, name = " ").valid)
        assertFalse(EditingValues(PublishType.Publish, name = "x".repeat(129)).valid)
        assertTrue(EditingValues(PublishType.Publish, name = "x".repeat(128), description = "d".repeat(10_000)).valid)
        assertFalse(EditingValues(PublishType.Publish, name = "Sky", description = "d".repeat(10_001)).valid)
    }

    /** Compose lays out only when drawn, and nothing draws here: lay the screen out and wait until it shows [part]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun <S : Screen<*>> S.laidOut(part: String): S = apply {
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        try { AppRun.await(30_000) { roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }; shows(part) } }
        catch (e: IllegalStateException) { throw AssertionError("\"$part\" not shown; the screen shows ${texts()}") }
        settle()
    }

    @Test fun publishAndShareTheWorldsWebUrl() {
        val run = AppRun()
        try {
            val c = run.server.seedCraft(run.signUp("bob"), "Garden")
            val s = run.launch(JaltaVexPublishActivity::class.java, PublishAndPlayContract().createIntent(run.app, c))
            s.laidOut("Garden").type("Sky Garden").click("Post world")
            AppRun.await(30_000) { run.server.requestLog.any { it == "POST /v1/crafts/$c/publish" } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the least time the publishing shows
            s.laidOut("Share world").click("Share world")
            val world = run.server.store.wrs.getValue(run.server.store.wrs.getValue(c).publishedWorldId!!)
            assertEquals("Sky Garden", world.name)
            val chooser = run.nextStarted()!!
            assertEquals(run.server.store.webUrl(world), chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        } finally {
            run.close()
        }
    }
}
