/*
 * Shows a journal media preview in a fullscreen, sensor-rotated Compose screen and reacts to what
 * its view model emits. Errors become error dialogs. Navigation events either finish the activity
 * or start sharing a file path with text. Both collectors run only while the activity is at least
 * STARTED, and the preview load is requested after they are launched.
 */
package mu.cluster.app.ui.journalmediapreview

import app.analytics2.ScreenViewTracker
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import sharing.ErrorDialogs
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.report.AppTheme
import app.window.restartOrFinish
import app.window.setFullscreen

internal class JournalMediaPreviewActivity : BaseActivity() {

    @Inject
    lateinit var screenViewTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    /**
     * It is obtained through viewModels, so the same instance survives configuration-change
     * recreation and is shared by the Compose screen and both collectors.
     */
    internal val viewModel by viewModels<JournalMediaPreviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreen(this, isFullscreen = true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        setContent {
            AppTheme.ThemeContent {
                JournalMediaPreviewScreen(viewModel = viewModel, screenTracker = screenViewTracker)
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity stops and restarts it on
            // start, so dialogs are never shown to a stopped activity.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorFlow.collect {
                    errorUtil.showErrorDialog(this@JournalMediaPreviewActivity, it, NoOpCallback)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.collect { event ->
                    when (event) {
                        is JournalMediaPreviewViewModel.UiEvent.Finish -> {
                            restartOrFinish(this@JournalMediaPreviewActivity)
                        }

                        is JournalMediaPreviewViewModel.UiEvent.Share -> {
                            ErrorDialogs.share(this@JournalMediaPreviewActivity, event.filepath, event.text)
                        }
                    }
                }
            }
        }

        // This runs on every onCreate, so a recreated activity asks the retained view model to
        // load again.
        viewModel.loadMediaPreview()
    }

}
