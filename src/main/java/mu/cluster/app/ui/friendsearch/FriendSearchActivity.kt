/*
 * Hosts the friend search screen. It sets the orientation from the window size class and renders
 * the Compose screen inside the app theme. It then turns the view model's one-off event flows into
 * UI actions. Three collectors run while the activity is at least STARTED: general errors open a
 * dialog, load-state errors show a generic toast, and navigation events route to a deeplink, a
 * finish, or the user profile. The activity only reacts to these events and holds no screen state
 * of its own.
 */
package mu.cluster.app.ui.friendsearch

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import app.report.AppTheme.ThemeContent
import javax.inject.Inject
import kotlinx.coroutines.launch
import deeplink.DeeplinkHandler
import deeplink.DeeplinkOrigin
import mu.cluster.app.R
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import app.userprofile.UserProfileNavigator
import app.analytics2.ScreenViewTracker
import base.BaseActivity

/**
 * Represents the friend search screen
 *
 */
@AndroidEntryPoint
class FriendSearchActivity : BaseActivity() {

    @Inject
    lateinit var userProfileActivityNavigator: UserProfileNavigator

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    /**
     * The viewModels delegate scopes this to the activity, so it survives configuration changes
     * and is shared by the screen and the collectors below.
     */
    val viewModel: FriendSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The size class is computed once per creation and used for both orientation and theming,
        // so the two agree.
        val windowSizeClass = getWindowSizeClass()
        setOrientation(windowSizeClass)

        setContent {
            ThemeContent(windowSizeClass) {
                // The screen collects the view model's state itself.
                FriendSearchScreen(viewModel, screenTracker)
            }
        }

        // repeatOnLifecycle cancels the collector when the activity drops below STARTED and
        // restarts it on return, so no dialog is shown while the activity is stopped.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorEventsFlow.collect { exception ->
                    errorUtil.showErrorDialog(
                        context = this@FriendSearchActivity,
                        throwable = exception,
                        callback = NoOpCallback,
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Load-state failures get a fixed generic message instead of the exception's text,
                // though the exception is still passed along.
                viewModel.loadStateErrorEvents.collect { exception ->
                    errorUtil.showErrorToast(
                        context = this@FriendSearchActivity,
                        message = getString(R.string.dialog_unknown_error),
                        throwable = exception,
                    )
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEventsFlow.collect { destination ->
                    when (destination) {
                        is FriendSearchViewModel.Destination.Deeplink -> {
                            // NoneOrigin marks the link as opened without a tracking origin.
                            deeplinkHandler.handleUrl(
                                context = this@FriendSearchActivity,
                                url = destination.deeplinkUrl,
                                trackingParam = DeeplinkOrigin.NoneOrigin,
                            )
                        }
                        is FriendSearchViewModel.Destination.Finish -> {
                            this@FriendSearchActivity.restartOrFinish()
                        }
                        is FriendSearchViewModel.Destination.UserDetail -> {
                            // Opens the profile by username, not by user id.
                            userProfileActivityNavigator.open(this@FriendSearchActivity, destination.username)
                        }
                    }
                }
            }
        }
    }
}
