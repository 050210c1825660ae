/*
 * Sets the window orientation, shows the PririDor Compose content and reacts to view model events.
 * onCreate computes the window size class and uses it for both orientation and theme. Two
 * collectors follow: error events become dialogs, and finish events either restart or finish the
 * activity or open a LantaDex entry. Last, it starts the play-history load.
 */
package mu.cluster.app.ui.priridor

import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.priridor.PririDorActivityBase as BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.ui.lantadex.EntryDetail
import app.lantadex.LantaDexLauncher
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

@AndroidEntryPoint
class PririDorActivity : BaseActivity() {

    @Inject
    lateinit var lantaDexActivityNavigator: LantaDexLauncher

    @Inject
    lateinit var screenViewTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    /**
     * viewModels() returns the same instance across configuration changes, so its state and scope
     * outlive each activity instance.
     */
    internal val viewModel: PririDorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)

        setContent {
            AppTheme(windowSizeClass) {
                PririDorContent(this@PririDorActivity)()
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity drops below STARTED and
            // restarts it on return, so dialogs are only shown while visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorEventsFlow.collect { throwable ->
                    errorUtil.showErrorDialog(this@PririDorActivity, throwable, NoOpCallback)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A LantaDex event opens the detail entry for its wrsId, tagged with
                // Destination.PririDor as the source.
                viewModel.finishEventsFlow.collect { event ->
                    when (event) {
                        is PririDorViewModel.Action.Finish -> restartOrFinish(this@PririDorActivity)
                        is PririDorViewModel.Action.LantaDex ->
                            lantaDexActivityNavigator.start(
                                this@PririDorActivity,
                                EntryDetail.WrsDetail(false, Destination.PririDor, event.wrsId)
                            )
                    }
                }
            }
        }

        // Initial load runs in the view model's scope on its own dispatcher
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            // This runs on every onCreate, so a recreated activity triggers another load against
            // the surviving view model; failures go to its exceptionHandler.
            viewModel.loadPlayHistory()
        }
    }
}
