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

    val viewModel: FriendSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The size class is computed once here and reused for orientation and theming; it is not
        // recomputed on later configuration changes within this call.
        val windowSizeClass = getWindowSizeClass()
        setOrientation(windowSizeClass)

        setContent {
            ThemeContent(windowSizeClass) {
                // Initial values are shown until the flows emit, and collection pauses when the
                // lifecycle drops below STARTED.
                val screenState by viewModel.screenUiStateFlow.collectAsStateWithLifecycle(
                    initialValue = ScreenUiState.initial(),
                )
                val inputState by viewModel.inputUiStateFlow.collectAsStateWithLifecycle(
                    initialValue = InputUiState.initial(),
                )

                FriendSearchActivityContent(
                    activity = this@FriendSearchActivity,
                    screenState = screenState,
                    inputState = inputState,
                    onScreenAction = { uiAction -> viewModel.post(uiAction) },
                    onInputAction = { uiAction -> viewModel.post(uiAction) },
                )
            }
        }

        // Each collector runs only while STARTED, so dialogs and navigation never fire against a
        // stopped activity; events emitted meanwhile depend on how the view model's flows buffer
        // them.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorEventsFlow.collect { exception ->
                    errorUtil.showErrorDialog(
                        activity = this@FriendSearchActivity,
                        error = exception,
                        listener = NoOpCallback,
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Despite the flow's name, each item is treated as an error and shown as a generic
                // toast.
                viewModel.navigationEventsFlow.collect { exception ->
                    errorUtil.showErrorToast(
                        activity = this@FriendSearchActivity,
                        message = getString(R.string.dialog_unknown_error),
                        error = exception,
                    )
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The when is exhaustive over the destination types, so adding a new destination
                // requires a branch here.
                viewModel.finishEventsFlow.collect { destination ->
                    when (destination) {
                        is FriendSearchViewModel.Destination.DeeplinkDestination -> {
                            // NoneOrigin marks this deeplink as coming from no specific source.
                            deeplinkHandler.handleUrl(
                                activity = this@FriendSearchActivity,
                                url = destination.deeplinkUrl,
                                deeplinkOrigin = DeeplinkOrigin.NoneOrigin,
                            )
                        }
                        is FriendSearchViewModel.Destination.FinishDestination -> {
                            this@FriendSearchActivity.restartOrFinish()
                        }
                        is FriendSearchViewModel.Destination.UserDetailDestination -> {
                            userProfileActivityNavigator.open(this@FriendSearchActivity, destination.username)
                        }
                    }
                }
            }
        }
    }
}
