/*
 * Hosts the blocked-user Compose screen and turns the view model's one-off event flows into
 * dialogs and navigation. The window size class is computed once in onCreate and drives both the
 * orientation and the theme. Two coroutines collect the error and navigation events only while the
 * activity is at least STARTED. onResume asks the view model to refresh each time the screen comes
 * back.
 */
package mu.cluster.app.ui.blockeduser

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.report.AppTheme
import app.userprofile.UserProfileNavigator
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

@AndroidEntryPoint
class BlockedUserActivity : BaseActivity() {

    private val viewModel: BlockedUserViewModel by viewModels()

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var userProfileActivityNavigator: UserProfileNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val windowSizeClass = getWindowSizeClass()
        setOrientation(windowSizeClass)

        setContent {
            AppTheme.ThemeContent(windowSizeClass) {
                BlockedUserScreen(
                    viewModel = viewModel,
                    screenTracker = screenTracker
                )
            }
        }

        // repeatOnLifecycle cancels collection on stop and restarts it on start. The source flows
        // keep no replay, so events emitted while no collector is active are dropped.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorEvents.collect { error ->
                    errorUtil.showErrorDialog(this@BlockedUserActivity, error, NoOpCallback)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect {
                    // Finish restarts or closes this screen, and User opens the profile for the
                    // carried username.
                    when (it) {
                        is BlockedUserViewModel.UiEvent.Finish -> restartOrFinish()
                        is BlockedUserViewModel.UiEvent.User -> userProfileActivityNavigator.open(this@BlockedUserActivity, it.username)
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate. Passing false marks
        // the state as refreshing before the reload starts.
        viewModel.refresh(isFirstRun = false)
    }
}
