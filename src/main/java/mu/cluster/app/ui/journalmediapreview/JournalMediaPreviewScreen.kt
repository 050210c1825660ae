/*
 * Renders the media preview in a Scaffold and connects it to the view model. It collects the
 * preview state and keeps one local flag that hides or shows the toolbar, bottom bar and system
 * bars together. It also makes the status bar transparent after each composition, tracks the
 * screen view, and sends finish and share clicks to the view model.
 */
package mu.cluster.app.ui.journalmediapreview

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import coil.imageLoader
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.ui.journalpreview.ContentIsReady as ContentIsReadyState
import panel.ClusterPanelContent
import app.report.screenTrackEffect
import app.window.hideSystemBars
import app.window.showSystemBars

/**
 * The Scaffold's content padding is not passed to the panel, which is why the lint warning is
 * suppressed.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun PreviewContent(
    state: ContentIsReadyState,
    isToolbarVisible: Boolean,
    isBottomBarVisible: Boolean,
    onToggleVisibility: () -> Unit,
    onFinish: () -> Unit,
    onLoadImage: () -> Unit
) {
    Scaffold {
        ClusterPanelContent(
            state,
            isToolbarVisible,
            isBottomBarVisible,
            onToggleVisibility,
            onFinish,
            onLoadImage
        )
    }
}

@Composable
fun JournalMediaPreviewScreen(
    viewModel: JournalMediaPreviewViewModel,
    screenTracker: ScreenViewTracker
) {

    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current
    // When the context is not an Activity, act is null and the system bars are left unchanged.
    val act = context as? Activity
    val imageLoader = context.imageLoader

    val isChromeHidden = remember { mutableStateOf(false) }

    val previewState = viewModel.previewState.collectAsState()
    val setStatusBarColor = remember(systemUiController) {
        { systemUiController.setStatusBarColor(Color.Transparent) }
    }
    SideEffect(setStatusBarColor)

    // Keyed on the flag, so this reruns only when visibility toggles. On first composition the
    // flag is false, so the system bars are shown.
    LaunchedEffect(key1 = isChromeHidden.value) {
        when {
            isChromeHidden.value -> act?.let(::hideSystemBars)
            else -> act?.let(::showSystemBars)
        }
    }

    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.PHOTO_PREVIEW)

    // The toolbar and bottom bar follow the same flag, so one tap hides or shows both. The toggle
    // lambda is remembered, so it stays the same instance across recompositions. The share
    // callback passes the current image loader and context to the view model.
    PreviewContent(
        state = previewState.value,
        isToolbarVisible = !isChromeHidden.value,
        isBottomBarVisible = !isChromeHidden.value,
        onToggleVisibility = remember { { isChromeHidden.value = !isChromeHidden.value } },
        onFinish = {
            viewModel.emit(
                JournalMediaPreviewViewModel.UiEvent.Finish
            )
        },
        onLoadImage = { viewModel.shareMedia(imageLoader, context) }
    )
}
