/*
 * Hosts the developer tools screen in Compose, giving it this activity's view model and the
 * injected screen tracker. After the UI is set, a lifecycle-scoped coroutine collects the view
 * model's eventFlow, and a Finish event calls restartOrFinish on this activity.
 */
package ui.devtool

import base.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics2.ScreenViewTracker
import app.report.AppTheme
import app.window.restartOrFinish
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.ui.settings.devtools.DevToolsEvent
import mu.cluster.app.ui.settings.devtools.DevToolsScreen
import mu.cluster.app.ui.settings.devtools.DevToolsViewModel

@AndroidEntryPoint
class DevToolsActivity : BaseActivity() {

    /**
     * Set by Hilt injection, which happens before it is read in onCreate after super.onCreate.
     */
    @Inject
    lateinit var screenTracker: ScreenViewTracker

    private val viewModel: DevToolsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                DevToolsScreen(
                    viewModel = viewModel,
                    screenTracker = screenTracker
                )
            }
        }

        // This collection lasts until the activity is destroyed rather than only while it is
        // started, so events sent while the activity is in the background are still handled.
        lifecycleScope.launch {
            viewModel.eventFlow.collect {
                when (it) {
                    is DevToolsEvent.Finish -> this@DevToolsActivity.restartOrFinish()
                }
            }
        }
    }
}
