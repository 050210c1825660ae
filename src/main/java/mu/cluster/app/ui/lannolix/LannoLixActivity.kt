/*
 * Hosts the achievement-title picker screen and turns the view model's result events into
 * finishing the activity. onCreate first reads the window size class and uses it both to set the
 * orientation and to theme the Compose content. It then starts collecting events, and only after
 * that asks the view model to load its data. A save event returns the chosen title to the caller
 * before finishing; a plain finish sets no result.
 */
package mu.cluster.app.ui.lannolix

import app.analytics2.ScreenViewTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import base.BaseActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.collectEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.ui.lannolix.ResultEvent.Finish
import mu.cluster.app.ui.lannolix.ResultEvent.FinishAndSave
import app.report.AppTheme.ThemeContent
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

@AndroidEntryPoint
class LannoLixActivity : BaseActivity() {

    internal val viewModel: LannoLixViewModel by viewModels()

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)

        setContent {
            ThemeContent(windowSizeClass) {
                LannoLixScreen(viewModel, screenTracker)
            }
        }

        lifecycleScope.launch {
            // Collection stops whenever the activity drops below STARTED and restarts each time it
            // returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventStateFlow.collectEvents { event ->
                    when (event) {
                        Finish -> restartOrFinish(this@LannoLixActivity)
                        is FinishAndSave -> {
                            val data = Intent()
                            data.putExtra(
                                RESULT_SELECT_ACHIEVEMENT,
                                event.achievementTitle
                            )
                            // RESULT_FIRST_USER, not RESULT_OK, marks a saved choice, and the
                            // caller reads the title under RESULT_SELECT_ACHIEVEMENT.
                            setResult(Activity.RESULT_FIRST_USER, data)
                            restartOrFinish(this@LannoLixActivity)
                        }
                    }
                }
            }
        }

        // Runs on every onCreate, recreations included. The event flow is a StateFlow, so an event
        // emitted before the collector reaches STARTED is still held as the latest value.
        viewModel.refresh()
    }

    companion object {
        const val RESULT_SELECT_ACHIEVEMENT = "RESULT_SELECT_ACHIEVEMENT"
    }
}
