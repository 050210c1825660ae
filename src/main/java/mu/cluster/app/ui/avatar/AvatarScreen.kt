/*
 * Draws the avatar list screen in Compose and routes its user actions back to AvatarViewModel.
 * AvatarScreen collects the view model's state, builds BuildSettings from the default shared
 * preferences and hands the state plus a set of callbacks to AvatarContent, which never touches
 * the view model itself. AvatarContent chooses what to draw from the state: a loading view for
 * Init, the avatar list for ContentIsReady, and a snackbar and a Reality bottom sheet driven by
 * fields of ContentIsReady. Actions return either as suspend view model calls launched in
 * viewModelScope or as navigateTo destinations, which the activity's collector turns into Android
 * side effects.
 */
package mu.cluster.app.ui.avatar

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import avatar.Avatar as AvatarInfo
import avatar.changeCurrentAvatar
import androidx.compose.material3.BottomSheetDefaults as ModalSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import app.report.screenTrackEffect as TrackScreen
import app.report.showScaffold
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.model.BuildSettings
import app.cluster.ui.AvatarScreen as AvatarItemsScreen
import app.cluster.ui.integrationContent as RealityModalContent
import util.joinUrl

/**
 * Wraps the screen body in a Scaffold whose top bar has an empty title and calls onBack from its
 * back arrow; snackbars come from the caller's host state, and content receives the Scaffold's
 * inner padding to apply itself.
 */
@Composable
fun AvatarScaffold(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            showScaffold(
                title = "",
                onClickNavigationArrowBack = onBack
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = content,
    )
}

/**
 * Stateless screen body: every change it shows comes from state and every user action leaves
 * through a callback, so it can be driven without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvatarContent(
    state: AvatarViewModel.ScreenState,
    screenTracker: ScreenViewTracker,
    // callbacks
    onRefresh: () -> Unit,
    onClose: () -> Unit,
    onUploadFromWeb: () -> Unit,
    onShowRealityDialog: () -> Unit,
    onHideRealityDialog: () -> Unit,
    onAvatarSelected: (avatar: AvatarInfo) -> Unit,
    onCopyToken: (String) -> Unit,
    onRealityLaunch: () -> Unit,
    onRealityHelp: () -> Unit
) {

    val snackbarHostState = remember { SnackbarHostState() }
    // Read here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below.
    val message: String = stringResource(R.string.updated_current_avatar_message)

    (state as? AvatarViewModel.ScreenState.ContentIsReady)?.run {
        // The snackbar is shown whenever a ContentIsReady state carries this flag; nothing here
        // clears it, so it stays set until a new state arrives.
        if (showAvatarChangedMessage) {
            // Keyed on the remembered host state, so the effect starts when this branch enters
            // composition and is not restarted by later recompositions while the flag stays true.
            LaunchedEffect(snackbarHostState) {
                snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Long)
            }
        }
    }

    // Created outside the condition so the sheet state is remembered across recompositions whether
    // or not the sheet is shown; skipPartiallyExpanded opens it fully expanded.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Show the bottom sheet when [state.modalBottomSheetType] is Reality.
    (state as? AvatarViewModel.ScreenState.ContentIsReady)?.run {
        // The sheet is present only while the state says Reality; dismissing it just calls
        // onHideRealityDialog, so the sheet leaves only after the view model publishes a different
        // type.
        if (modalBottomSheetType is AvatarViewModel.ModalBottomSheetType.Reality) {
            screenTracker.trackScreenView(AvatarActivity::class.java.simpleName, AnalyticsScreen.REALITY_INTEGRATION)
            ModalBottomSheet(
                onDismissRequest = { onHideRealityDialog() },
                sheetState = modalSheetState,
                shape = RoundedCornerShape(0.dp),
                tonalElevation = 0.dp,
                dragHandle = { ModalSheetDefaults.DragHandle() },
                content = {
                    RealityModalContent(
                        token = (modalBottomSheetType as AvatarViewModel.ModalBottomSheetType.Reality).token,
                        onClickRealityAppButton = onRealityLaunch,
                        onClickIntegrationLink = onRealityHelp,
                        onClickToken = onCopyToken
                    )
                }
            )
        }
    }

    AvatarScaffold(
        modifier = Modifier,
        snackbarHostState = snackbarHostState,
        onBack = onClose,
        content = { contentPadding ->
            if (state is AvatarViewModel.ScreenState.Init) {
                app.report.LoadingContent(
                    Modifier,
                    contentPadding
                )
            } else if (state is AvatarViewModel.ScreenState.ContentIsReady) {
                AvatarItemsScreen(
                    modifier = Modifier.padding(contentPadding),
                    uiState = state,
                    onRefresh = onRefresh,
                    onClickVrmUpload = onUploadFromWeb,
                    onClickRealityIntegration = onShowRealityDialog,
                    onClickAvatar = onAvatarSelected
                )
            }
        }
    )
}

/**
 * Connects AvatarViewModel to AvatarContent by turning each callback into a view model call or a
 * navigation destination, and records the avatar list screen view.
 */
@Composable
fun AvatarScreen(
    viewModel: AvatarViewModel,
    screenTracker: ScreenViewTracker,
) {
    // Collects only while the lifecycle is at least STARTED, and recomposes on each new state.
    val state: AvatarViewModel.ScreenState by viewModel.state.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    val defaultWebBaseUrl: String = context.getString(R.string.web_base_url)
    // Re-read from preferences on each recomposition; WEB_BASE_URL falls back to the web_base_url
    // string resource when the key is absent, and only webBaseUrl is used below.
    val settings: BuildSettings =
        BuildSettings(
            sharedPreferences.getString("BUILD_SETTINGS_URLSAFE_BASE64", "") ?: "",
            sharedPreferences.getString("API_ENDPOINT", "") ?: "",
            sharedPreferences.getString(
                "WEB_BASE_URL",
                defaultWebBaseUrl
            ) ?: defaultWebBaseUrl,
            sharedPreferences.getString("PANAMA_API_ENDPOINT", "") ?: ""
        )
    AvatarContent(
        state = state,
        screenTracker = screenTracker,
        onRefresh = { viewModel.refresh(true) },
        onClose = { viewModel.navigateTo(AvatarViewModel.Destination.Finish) },
        onUploadFromWeb = {
            viewModel.launchUpload(
                joinUrl(
                    settings.webBaseUrl,
                    context.getString(R.string.cluster_avatar_upload_url_path)
                )
            )
        },
        onShowRealityDialog = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Launched in the view model's scope with its exceptionHandler in the context, so
                // the call is not cancelled when this composable leaves composition.
                viewModel.showRealityDialog()
            }
        },
        onHideRealityDialog = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.hideRealityDialog()
            }
        },
        onAvatarSelected = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Only the avatarId of the chosen avatar is passed on.
                viewModel.changeCurrentAvatar(avatarId = it.avatarId)
            }
        },
        onCopyToken = { token ->
            viewModel.navigateTo(AvatarViewModel.Destination.Copy(token))
        },
        onRealityLaunch = {
            viewModel.navigateTo(
                AvatarViewModel.Destination.Deeplink(
                    context.getString(
                        R.string.reality_launch_link_url
                    )
                )
            )
        },
        onRealityHelp = {
            viewModel.navigateTo(
                AvatarViewModel.Destination.Deeplink(
                    context.getString(
                        R.string.reality_help_link_url
                    )
                )
            )
        }
    )
    // The Reality sheet records its own screen view separately, inside AvatarContent.
    TrackScreen(screenTracker = screenTracker, screen = AnalyticsScreen.AVATAR_LIST)
}
