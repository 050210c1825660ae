/*
 * Checks that with the FOLLOW_PHASE1 preference on, starting the app shows the follow announcement
 * only once. Closing it with the "閉じる" button stores ANNOUNCEMENT_USER_FOLLOW_CONFIRMED and starts
 * StartupActivity again, and a second start then goes straight to MainActivity.
 */
package mu.cluster.app.ui.announcementuserfollow

import androidx.preference.PreferenceManager
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.startup.StartupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

/** The follow announcement, from the app's start with the follow feature on. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementUserFollowJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun followAnnouncementShowsOnce() {
        run.signUp("bob")
        // commit() writes synchronously, so the flag is set before StartupActivity starts.
        PreferenceManager.getDefaultSharedPreferences(run.app).edit().putBoolean("FOLLOW_PHASE1", true).commit()
        run.launch(StartupActivity::class.java)
        // follow() takes the activity StartupActivity started; the assertion makes sure it is the
        // announcement before the test closes it.
        run.follow().also { assertEquals(AnnouncementUserFollowActivity::class.java, it.activity.javaClass) }.click("閉じる")
        assertTrue(PreferenceManager.getDefaultSharedPreferences(run.app).getBoolean("ANNOUNCEMENT_USER_FOLLOW_CONFIRMED", false))
        assertEquals(StartupActivity::class.java.name, run.nextStarted()?.component?.className)
        // With the confirmation stored, the same start now skips the announcement.
        run.launch(StartupActivity::class.java)
        assertEquals(MainActivity::class.java.name, run.nextStarted()?.component?.className)
    }
}
