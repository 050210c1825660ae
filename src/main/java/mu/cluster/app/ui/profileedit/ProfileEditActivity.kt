/*
 * Hosts the profile edit screen: it sizes and orients the window, renders the Compose screen with
 * the view model and screen tracker, and starts two collectors tied to the activity lifecycle.
 */
package mu.cluster.app.ui.profileedit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import profileedit.coroutines.HandleSystemErrorAction
import app.ui.common.AchievementSelection
import app.analytics2.ScreenViewTracker
import kotlinx.coroutines.launch
import app.ui.common.ErrorPresenter
import lannolix.AchievementSelectContract
import app.window.getWindowSizeClass
import app.window.setOrientation
import app.report.AppTheme

class ProfileEditActivity : BaseActivity() {
    lateinit var errorUtil: ErrorPresenter
    lateinit var screenTracker: ScreenViewTracker

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    val viewModel: ProfileEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)
        setContent {
            AppTheme(windowSizeClass = windowSizeClass) {
                ProfileEditScreen(viewModel = viewModel, screenTracker = screenTracker)
            }
        }

        // Each collector gets its own coroutine so that one suspending indefinitely does not hold
        // up the other.
        lifecycleScope.launch {
            HandleTransitionCollector(this@ProfileEditActivity)()
        }

        lifecycleScope.launch {
            HandleSystemErrorAction(this@ProfileEditActivity)()
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires; the contract's result is handed to the view model.
     */
    val pickImageLauncher: ActivityResultLauncher<AchievementSelection> = registerForActivityResult(
        AchievementSelectContract(),
        { result -> viewModel.achievementTitleSelectResult(result) }
    )
}
