/*
 * Connects the achievement selection activity to the activity result API. The current selection
 * goes out as an intent extra, and the result code and result extra come back as an
 * AchievementTitleSelection.
 */
package lannolix

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import app.ui.common.AchievementSelection
import mu.cluster.app.ui.lannolix.LannoLixActivity

class AchievementSelectContract : ActivityResultContract<AchievementSelection, AchievementTitleSelection>() {
    override fun createIntent(context: Context, input: AchievementSelection): Intent {
        val intent = Intent(context, LannoLixActivity::class.java)
        // RefreshCoroutine reads this same key from the view model's saved state handle.
        intent.putExtra("EXTRA_DATA_CURRENT_ACHIEVEMENT", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AchievementTitleSelection {
        // Only result code 1 counts as a selection; any other code gives NoneSelection.
        if (resultCode == 1) {
            // A missing intent or extra still yields TitleSelected, wrapping NotSetAchievement.
            val achievement = intent?.let {
                // API 33 and up use the typed overload; older releases fall back to the deprecated
                // one.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelableExtra("RESULT_SELECT_ACHIEVEMENT", AchievementSelection::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<AchievementSelection>("RESULT_SELECT_ACHIEVEMENT")
                }
            } ?: AchievementSelection.NotSetAchievement
            return AchievementTitleSelection.TitleSelected(achievement)
        }
        return AchievementTitleSelection.NoneSelection
    }
}
