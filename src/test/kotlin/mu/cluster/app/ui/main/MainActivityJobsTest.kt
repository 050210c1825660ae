package mu.cluster.app.ui.main

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.AppRun
import testing.Screen

@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // The main screen keeps indeterminate progress indicators running; with frames that advance the
    // clock by themselves an idle never ends, so frames run only when [frames] moves the clock.
    @Before fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun frames(n: Int = 10) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(20) }

    private fun Screen<*>.await(part: String, timeoutMs: Long = 10_000): Screen<*> = apply {
        val end = System.currentTimeMillis() + timeoutMs
        while (!shows(part)) {
            if (System.currentTimeMillis() > end) throw AssertionError("\"$part\" not shown; the screen shows ${texts()}")
            frames(1)
        }
    }

    private fun progress(s: Screen<*>): Int {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: android.view.View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> listOf(v.semanticsOwner.unmergedRootSemanticsNode)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(s.activity.window.decorView).flatMap { all(it) }.count { SemanticsProperties.ProgressBarRangeInfo in it.config }
    }

    @Test fun mainShowsTabs() {
        run.signUp("bob")
        val s = run.launch(MainActivity::class.java)
        s.await("Hot").await("Feed").await("Notifications").await("Messages")
        frames(60)
        println("TEXTS " + s.texts() + " progress=" + progress(s))
    }
}
