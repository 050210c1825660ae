package mu.cluster.app.ui.lannolix

import android.app.Activity
import app.ui.common.AchievementSelection
import mu.cluster.app.ui.profileedit.ProfileEditActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class LannoLixJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // Profile edit's "Select title" starts the screen for a result (AchievementSelectContract).
    @Test fun chooseAchievementTitle() {
        run.signUp("bob")
        run.launch(ProfileEditActivity::class.java).awaitText("Select title").click("Select title")
        val s = run.follow().awaitText("Traveler")
        s.click("Traveler").click("Done")
        val shadow = shadowOf(s.activity)
        assertEquals(Activity.RESULT_FIRST_USER, shadow.resultCode)
        @Suppress("DEPRECATION")
        val chosen = shadow.resultIntent.getParcelableExtra<AchievementSelection>(LannoLixActivity.RESULT_SELECT_ACHIEVEMENT)
        assertEquals("title-traveler", (chosen as AchievementSelection.SelectedAchievement).achievementId)
    }
}
