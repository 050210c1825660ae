/*
 * Hosts the world edit screen. It builds the Compose UI inside the app theme and starts loading
 * the world named by the arg_wrs_id extra, using an empty id when the extra is missing. While the
 * activity is at least STARTED, it collects two view model flows. Errors open an error dialog with
 * a no-op callback. Exit actions close the screen, and UpdateAndFinish first sets result code 1.
 */
package mu.cluster.app.ui.worldedit

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenViewTracker
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.report.AppTheme.ThemeContent
import base.BaseActivity
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

/**
 * ワールド編集画面
 **/
@AndroidEntryPoint
class WorldEditActivity : BaseActivity() {

    // ViewModel
    internal val viewModel: WorldEditViewModel by viewModels()

    @Inject
    lateinit var tracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects tracker and errorUtil during super.onCreate, so they can only be used after
        // this call.
        super.onCreate(savedInstanceState)

        // The window size class is computed once. It drives both the screen orientation and the
        // theme.
        val windowSize = getWindowSizeClass(this)
        setOrientation(this, windowSize)

        setContent {
            ThemeContent(windowSizeClass = windowSize) { paddingValues ->
                WorldEditContentLambda(this@WorldEditActivity)()
            }
        }

        // ワールド取得 Job
        viewModel.refreshWorldJob(intent.getStringExtra("arg_wrs_id") ?: "")

        // ViewModel -> Activity 通知、エラー
        lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and restarts on return, so no
            // dialog is shown while it is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect {
                    errorUtil.showErrorDialog(this@WorldEditActivity, it, NoOpCallback)
                }
            }
        }

        // ViewModel -> Activity 通知、終了
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actions.collect {
                    if (it == WorldEditViewModel.ExitAction.Finish) {
                        restartOrFinish(this@WorldEditActivity)
                    } else if (it == WorldEditViewModel.ExitAction.UpdateAndFinish) {
                        // Only UpdateAndFinish sets a result before closing. Finish keeps the
                        // default result, and any other action is ignored.
                        this@WorldEditActivity.setResult(1)
                        restartOrFinish(this@WorldEditActivity)
                    }
                }
            }
        }
    }
}
