package mu.cluster.app.ui.main

import android.os.Looper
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

    /** Signed in, the main screen starts with its bottom tabs and the account in its drawer. */
    @Test fun mainScreenShowsItsTabs() {
        run.signUp("bob")
        val s = run.launch(MainActivity::class.java)
        for (tab in listOf("Hot", "Feed", "Friends", "Notifications", "Messages")) s.await(tab)
        s.await("@bob")
    }

    /** Every resume posts the push token, not only the first. */
    @Test fun resumePostsPushToken() {
        run.signUp("bob")
        val s = run.launch(MainActivity::class.java)
        fun posts() = run.server.requestLog.count { it == "POST /v1/account/registration_token" }
        AppRun.await { posts() == 1 }
        android.app.Instrumentation().run { callActivityOnPause(s.activity); callActivityOnResume(s.activity) }
        AppRun.await { posts() == 2 }
    }
}
