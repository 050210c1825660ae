/*
 * Sets up the other-settings screen. The window size class picks the orientation and theme, the
 * settings content is rendered, and then two coroutines in the lifecycle scope run the base
 * class's error and transition handlers.
 */
package mu.cluster.app.ui.settings

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.common.ErrorPresenter
import kotlinx.coroutines.launch
import settings2.OthersSettingsActivityBase
import app.report.AppTheme
import app.report.WindowSizeClass
import app.window.getWindowSizeClass
import app.window.setOrientation

class OthersSettingsActivity : OthersSettingsActivityBase() {

    lateinit var errorUtil: ErrorPresenter
    lateinit var screenTracker: ScreenViewTracker
    internal val viewModel: OthersSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val windowSize: WindowSizeClass = getWindowSizeClass()
        setOrientation(windowSize)
        setContent {
            AppTheme(windowSizeClass = windowSize) {
                SettingsContentLambda(activity = this)()
            }
        }

        // Each handler gets its own coroutine, so one that suspends does not hold back the other;
        // lifecycleScope cancels both when the activity is destroyed.
        lifecycleScope.launch {
            handleSystemErrorCoroutine()
        }

        lifecycleScope.launch {
            handleTransitionCoroutine()
        }
    }
}
