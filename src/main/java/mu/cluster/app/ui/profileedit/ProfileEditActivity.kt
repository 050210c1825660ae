package mu.cluster.app.ui.profileedit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import base.handleSystemErrorAction
import app.callbacks2.ProfileEditCallback
import app.ui.common.AchievementSelection
import app.analytics2.ScreenViewTracker
import kotlinx.coroutines.launch
import app.ui.common.ErrorPresenter
import lannolix.AchievementSelectContract
import screen.getWindowSizeClass
import screen.setOrientation
import app.report.AppTheme

/**
 * Hosts the profile edit screen and turns view model navigation and error events into Activity
 * actions.
 */
class ProfileEditActivity : BaseActivity() {
    lateinit var navigator: ErrorPresenter
    lateinit var appSettings: ScreenViewTracker

    companion object {
        const val INITIAL_VALUE = 0
    }

    val viewModel: ProfileEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)
        setContent {
            AppTheme(windowSizeClass = windowSizeClass) {
                ProfileEditScreen(viewModel = viewModel)
            }
        }

        // Navigation and error events are collected in separate coroutines so a slow handler on
        // one stream never delays the other.
        lifecycleScope.launch {
            viewModel.navEvents.collect { handleNavTransitions(this@ProfileEditActivity, it) }
        }

        lifecycleScope.launch {
            viewModel.events.collect { handleSystemErrorAction(this@ProfileEditActivity, it) }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the Activity is started,
     * which registerForActivityResult requires.
     */
    val pickImageLauncher: ActivityResultLauncher<AchievementSelection> = registerForActivityResult(
        AchievementSelectContract(),
        ProfileEditCallback(this)
    )
}
