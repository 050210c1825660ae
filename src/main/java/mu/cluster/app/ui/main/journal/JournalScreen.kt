/*
 * Builds the journal screen in Compose. JournalScreen collects the view model's UI state and binds
 * each view-model handler to a callback. The internal JournalContent wraps the list body in a
 * gesture detector and a Scaffold with an add button. State flows down as JournalUiState plus the
 * recommended-ids flow, and every user action flows back up through the lambdas to the view model.
 * The parent's inner padding is applied to the add button and passed on to the list, rather than
 * taken from the Scaffold.
 */
package mu.cluster.app.ui.main.journal

import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.Consumable
import app.ui.common.Journal
import app.journal2.JournalWatchingTick as Placement
import kotlinx.coroutines.flow.StateFlow
import mu.cluster.app.model.JournalLike
import app.report.EventColors
import app.topbar.detectDrawerOpenGesture

/**
 * The lint suppression is needed because the Scaffold content lambda never reads the padding that
 * Scaffold supplies; the parent padding is used instead.
 */
@Composable
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
internal fun JournalContent(
    paddingValues: PaddingValues,
    screenTracker: ScreenViewTracker,
    uiState: JournalUiState,
    isEnabled: Boolean,
    elevation: Float,
    pagingFlow: StateFlow<Consumable<Unit>>,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onTabSelected: (JournalTab) -> Unit,
    onJournalClick: (Journal) -> Unit,
    onJournalAction: (Journal.Author) -> Unit,
    onTagClick: (String, Destination) -> Unit,
    onFabClick: () -> Unit,
    onLocationClick: (Journal.Location, Destination) -> Unit,
    onPhotoClick: (Journal) -> Unit,
    onLikeClick: (Journal) -> Unit,
    onCommentClick: (Journal) -> Unit,
    onJournalLiked: (JournalLike) -> Unit,
    onReportClick: (Placement) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // The whole Scaffold sits inside detectDrawerOpenGesture, which gets elevation as its drag
    // threshold and onLoadMore as its gesture callback. The same load-more handler is also handed
    // to the list below.
    detectDrawerOpenGesture(
        dragThreshold = elevation,
        onDetectDrawerOpenGesture = onLoadMore
    ) {
        // The add button only fires onFabClick. Every other callback, along with the state,
        // padding and paging flow, is forwarded unchanged to the JournalContent overload that
        // takes state, which draws the list body.
        Scaffold(
            floatingActionButton = {
                FloatingActionButton(
                    modifier = Modifier.padding(paddingValues = paddingValues),
                    onClick = onFabClick,
                    containerColor = EventColors.fabContainer,
                    shape = CircleShape,
                    elevation = FloatingActionButtonDefaults.elevation(2.dp, 2.dp, 2.dp, 2.dp),
                ) {
                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                }
            },
            floatingActionButtonPosition = FabPosition.End,
            content = {
                JournalContent(
                    paddingValues = paddingValues,
                    state = uiState,
                    onRetry = onRetry,
                    screenTracker = screenTracker,
                    isEnabled = isEnabled,
                    elevation = elevation,
                    pagingFlow = pagingFlow,
                    onLoadMore = onLoadMore,
                    onTabSelected = onTabSelected,
                    onJournalClick = onJournalClick,
                    onJournalAction = onJournalAction,
                    onTagClick = onTagClick,
                    onLocationClick = onLocationClick,
                    onPhotoClick = onPhotoClick,
                    onLikeClick = onLikeClick,
                    onCommentClick = onCommentClick,
                    onJournalLiked = onJournalLiked,
                    onReportClick = onReportClick,
                    onError = onError,
                )
            }
        )
    }
}

/**
 * Keeps no state of its own: both data and actions come from viewModel, and layout inputs come
 * from the caller.
 */
@Composable
fun JournalScreen(
    screenTracker: ScreenViewTracker,
    viewModel: JournalViewModel,
    isEnabled: Boolean,
    elevation: Float,
    parentInnerPadding: PaddingValues
) {
    // collectAsState recomposes this screen whenever uiState emits, so the content always draws
    // the latest value.
    val state by viewModel.uiState.collectAsState()
    // Two handlers are bound under other names: comment taps go to onMessageClick and load errors
    // to onLoadState. recommendedIds is passed in as pagingFlow.
    JournalContent(
        paddingValues = parentInnerPadding,
        screenTracker = screenTracker,
        uiState = state,
        onRetry = viewModel::retry,
        isEnabled = isEnabled,
        elevation = elevation,
        pagingFlow = viewModel.recommendedIds,
        onLoadMore = viewModel::loadMore,
        onTabSelected = viewModel::onTabSelected,
        onJournalClick = viewModel::onJournalClick,
        onJournalAction = viewModel::onJournalAction,
        onTagClick = viewModel::onTagClick,
        onFabClick = viewModel::onFabClick,
        onLocationClick = viewModel::onLocationClick,
        onPhotoClick = viewModel::onPhotoClick,
        onLikeClick = viewModel::onLikeClick,
        onCommentClick = viewModel::onMessageClick,
        onJournalLiked = viewModel::onJournalLiked,
        onReportClick = viewModel::onReportClick,
        onError = viewModel::onLoadState,
    )
}
