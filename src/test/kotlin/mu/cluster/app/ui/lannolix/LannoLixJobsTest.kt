/*
 * Exercises the achievement title picker as profile edit starts it for a result. The test taps
 * "Select title", follows into the picker, picks "Traveler" and "Done", and then reads the result
 * the picker set on itself through its Robolectric shadow.
 */
package mu.cluster.app.ui.lannolix

import android.app.Activity
import app.ui.common.AchievementSelection
import mu.cluster.app.ui.profileedit.ProfileEditActivity
import mu.cluster.app.ui.userprofile.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LannoLixJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // Profile edit's "Select" under the title starts the screen for a result (AchievementSelectContract).
    @Test fun chooseAchievementTitle() {
        run.signUp("bob")
        run.launch(ProfileEditActivity::class.java).awaitText("Bob")
        tap("Select title")
        val s = run.follow()
        tap("Traveler"); tap("Done")
        val result = shadowOf(s.activity)
        // The picker answers with RESULT_FIRST_USER, not RESULT_OK. The selection rides under
        // "RESULT_SELECT_ACHIEVEMENT" as a SelectedAchievement holding the title's id and name.
        assertEquals(Activity.RESULT_FIRST_USER, result.resultCode)
        assertEquals(AchievementSelection.SelectedAchievement("title-traveler", "Traveler"),
            result.resultIntent.getParcelableExtra<AchievementSelection>("RESULT_SELECT_ACHIEVEMENT"))
    }
}
