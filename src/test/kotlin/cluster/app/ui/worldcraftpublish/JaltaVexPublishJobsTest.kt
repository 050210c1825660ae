package cluster.app.ui.worldcraftpublish

import android.content.Intent
import android.os.Looper
import jaltavex.publish.PublishAndPlayContract
import mu.cluster.app.ui.eventdetail.roots
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppRun
import java.time.Duration

/** Publishing a craft as a world, as the craft detail's "publish" opens it (PublishAndPlayContract); the limits on the name and the description that enable "Post world". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class JaltaVexPublishJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test fun publishACraftAsAWorld() {
        val me = run.signUp("bob")
        val c = run.server.seedCraft(me, "Garden")
        val s = run.launch(JaltaVexPublishActivity::class.java, PublishAndPlayContract().createIntent(run.app, c))
        // The form is a lazy list: lay it out (nothing draws here) until it shows the craft's name.
        AppRun.await(30_000) { roots(s.activity.window.decorView).forEach { it.measureAndLayoutForTest() }; s.shows("Garden") }
        // The second argument of type picks the field by index. Per the assertion below, 0 is the
        // name and 1 is the description.
        s.type("Meadow", 0).type("Flowers everywhere", 1).click("Post world")
        AppRun.await(30_000) { run.server.requestLog.any { it == "POST /v1/crafts/$c/publish" } }
        // This is the same craft used as the detail's intent: the publish request must reach the
        // server before the clock is advanced below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the publish's minimum loading time
        AppRun.await(30_000) { s.shows("World posted") }
        // The store's wrs map holds both crafts and worlds. The craft's entry points at the world
        // it was published as, and that world holds the posted fields.
        val world = run.server.store.wrs.getValue(run.server.store.wrs.getValue(c).publishedWorldId!!)
        assertEquals("Meadow" to "Flowers everywhere", world.name to world.description)
        s.click("Share world")
        // Share starts a chooser. The share intent it wraps carries the world's web URL as its
        // text.
        val shared = run.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(run.server.store.webUrl(world), shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Both bounds are inclusive: 128 name characters and 10,000 description characters pass, and
     * one more of either fails.
     */
    @Test fun nameRequiredUpTo128AndDescriptionUpTo10000() {
        // A name of only spaces counts as empty.
        assertFalse(EditingValues(PublishType.Publish, name = " ").valid)
        assertFalse(EditingValues(PublishType.Publish, name = "x".repeat(129)).valid)
        assertTrue(EditingValues(PublishType.Publish, name = "x".repeat(128), description = "d".repeat(10_000)).valid)
        assertFalse(EditingValues(PublishType.Publish, name = "Sky", description = "d".repeat(10_001)).valid)
    }
}
