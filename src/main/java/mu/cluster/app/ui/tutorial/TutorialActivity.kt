/*
 * Hosts the tutorial screen. On creation it turns fullscreen off, sets the orientation from the
 * window size class, installs the Compose content, and starts two collectors that run only while
 * the activity is at least STARTED. One collector shows view-model errors as dialogs; the other
 * turns transitions into navigation, either to the main screen (finishing this activity) or to the
 * Unity welcome screen. Every resume triggers a view-model refresh.
 */
package mu.cluster.app.ui.tutorial

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import app.window.getWindowSizeClass
import app.window.setFullscreen
import app.window.setOrientation
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.bridge.UnityActivityNavigator
import mu.cluster.app.ui.main.MainActivityLauncher
import app.report.AppTheme

class TutorialActivity : BaseActivity() {
    lateinit var errorUtil: ErrorPresenter
    lateinit var unityActivityNavigator: UnityActivityNavigator
    lateinit var mainActivityNavigator: MainActivityLauncher
    lateinit var screenTracker: ScreenViewTracker
    /**
     * Resolved lazily on first access from this activity's view model store and default factory,
     * so the instance survives configuration changes.
     */
    internal val viewModel: TutorialViewModel by ViewModelLazy(
        viewModelClass = TutorialViewModel::class,
        storeProducer = { this.viewModelStore },
        factoryProducer = { this.defaultViewModelProviderFactory },
        extrasProducer = { this.defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this@TutorialActivity
        setFullscreen(activity, false)
        // The same size class drives both the orientation and the theme.
        val windowSize = getWindowSizeClass(activity)
        setOrientation(activity, windowSize)
        setContent {
            AppTheme(windowSize) { TutorialActivityContent(activity)() }
        }
        activity.lifecycleScope.launch {
            val owner = activity
            // repeatOnLifecycle cancels collection when the activity stops and restarts it on the
            // next start, so no dialog is shown while the activity is in the background.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val flow = activity.viewModel.errorEvents
                val collector = FlowCollector<Throwable> { throwable ->
                    activity.errorUtil.showErrorDialog(activity, throwable, NoOpCallback)
                }
                flow.collect(collector)
            }
        }
        activity.lifecycleScope.launch {
            val owner = activity
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val flow = activity.viewModel.transitions
                val collector = FlowCollector<TutorialViewModel.Destination> { destination ->
                    when (destination) {
                        is TutorialViewModel.Destination.Main -> {
                            activity.mainActivityNavigator.launch(activity)
                            // Finishing removes the tutorial from the back stack once the main
                            // screen has been started.
                            activity.finish()
                        }
                        is TutorialViewModel.Destination.InroomWelcome -> {
                            // Unlike the Main case, this branch does not finish the activity;
                            // whether the task is cleared is passed on as shouldClearTask.
                            activity.unityActivityNavigator.navigate(
                                activity,
                                UnityActivityArgs.Welcome(
                                    destination.userId,
                                    destination.customToken,
                                    destination.shouldClearTask,
                                    destination.deeplink,
                                    destination.roomEntryOriginPoint
                                )
                            )
                        }
                    }
                }
                flow.collect(collector)
            }
        }
        return
    }

    override fun onResume() {
        super.onResume()
        val activity = this@TutorialActivity
        val tutorialViewModel = activity.viewModel
        // The refresh runs in the view model's scope, so stopping the activity does not cancel it,
        // and any failure goes to the view model's exception handler.
        tutorialViewModel.viewModelScope.launch(tutorialViewModel.exceptionHandler) {
            tutorialViewModel.refresh()
        }
    }
}
