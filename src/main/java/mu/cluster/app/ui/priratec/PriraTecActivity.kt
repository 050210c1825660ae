/*
 * Hosts a Compose screen themed by the window size class and connects the view model's flows to
 * the activity. Exceptions become error dialogs, log entries go to the error logger, and events
 * close the screen, open a media preview or finish with RESULT_OK. In onCreate, the window mode
 * and orientation are set first, then the content, then the collectors, and finally a refresh that
 * runs in the view model's scope.
 */
package mu.cluster.app.ui.priratec

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.priratec.PriraTecBaseActivity
import app.ui.journalpreview.JournalMediaPreviewLauncher
import kotlinx.coroutines.launch
import mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewRoutes.PreviewOnly as Args
import mu.cluster.app.ui.priratec.PriraTecViewModel.PriraTecEvent.Finish as Close
import mu.cluster.app.ui.priratec.PriraTecViewModel.PriraTecEvent.PostFinished as Finish
import mu.cluster.app.ui.priratec.PriraTecViewModel.PriraTecEvent.PhotoPreview as OpenMediaPreview
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setFullscreen
import app.window.setOrientation

@AndroidEntryPoint
class PriraTecActivity : PriraTecBaseActivity() {

    internal val viewModel: PriraTecViewModel by viewModels()

    @Inject
    lateinit var journalMediaPreviewActivityNavigator: JournalMediaPreviewLauncher

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var screenViewTracker: ScreenViewTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullscreen(isFullscreen = false)
        val windowSizeClass = getWindowSizeClass(this)
        // The same size class computed here also goes to AppTheme, so orientation and theme always
        // agree.
        setOrientation(this, windowSizeClass)

        setContent {
            AppTheme(windowSizeClass) {
                priraTecContent(this@PriraTecActivity)()
            }
        }

        lifecycleScope.launch {
            // Collection stops below STARTED, so dialogs only appear while the activity is
            // visible; repeatOnLifecycle cancels the collector on each stop and restarts it on
            // each start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.exceptionsFlow.collect {
                    errorUtil.showErrorDialog(this@PriraTecActivity, it, NoOpCallback)
                }
            }
        }
        lifecycleScope.launch {
            // CREATED keeps this collector running until destroy, so log entries are still handled
            // while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.logFlow.collect {
                    errorUtil.logError(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventsFlow.collect {
                    when (it) {
                        is Close -> restartOrFinish()
                        is OpenMediaPreview -> journalMediaPreviewActivityNavigator.start(this@PriraTecActivity, Args(it.mediaUrl))
                        is Finish -> {
                            // The result is set before finish so the caller receives RESULT_OK.
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
        // Runs in the view model's scope on the view model's own context
        val model = viewModel
        // Because this runs in viewModelScope, the refresh can outlive a configuration change, and
        // the view model's handler receives its failures; each onCreate, including one after
        // recreation, launches another refresh.
        model.viewModelScope.launch(model.coroutineExceptionHandler) {
            model.refreshCoroutine()
        }
    }
}
