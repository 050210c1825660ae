/*
 * Hosts the main settings screen. The window size class picks the orientation and theme,
 * SettingsScreenContent is rendered, and the view model rebuilds its categories on every resume.
 * Two lifecycle-scope coroutines then run the base class's transition and error handlers.
 */
package mu.cluster.app.ui.settings

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.common.ErrorPresenter
import kotlinx.coroutines.launch
import navigation.Navigator
import ticketlist.TicketListAnalytics as Notifier
import reporting.AnalyticsReporter
import screen.ThemeManager
import settings2.SettingsActivityBase
import app.report.AppTheme
import app.report.WindowSizeClass
import app.window.getWindowSizeClass
import app.window.setOrientation

class SettingsActivity : SettingsActivityBase() {

    /**
     * None of these lateinit fields is assigned here; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var themeManager: ThemeManager
    lateinit var analytics: AnalyticsReporter
    lateinit var navigator: Navigator
    lateinit var notifier: Notifier
    lateinit var screenTracker: ScreenViewTracker
    lateinit var errorPresenter: ErrorPresenter
    internal val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val windowSize: WindowSizeClass = getWindowSizeClass()
        setOrientation(windowSize)
        setContent {
            AppTheme(windowSizeClass = windowSize) {
                SettingsScreenContent(activity = this)
            }
        }

        // Rebuilding on each resume, not just once in onCreate, refreshes the categories every
        // time the screen returns to the foreground, including the first start.
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    viewModel.buildCategories()
                }
            },
        )

        lifecycleScope.launch {
            handleTransitionCoroutine()
        }

        lifecycleScope.launch {
            handleSystemErrorCoroutine()
        }
    }
}
