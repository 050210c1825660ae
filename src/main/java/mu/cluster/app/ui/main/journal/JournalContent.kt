/*
 * Renders the journal screen body by choosing, from a JournalUiState, between a loading view and
 * the tabbed journal list. The internal JournalContent function gathers the screen state, tracker,
 * paging signal and every callback, packs them by position into a private JournalScreenContent,
 * and invokes it at once with the same padding. JournalScreenContent then branches on the state:
 * Loading goes to LoadingContent, and ContentReady passes the state and callbacks on to the
 * imported app.journal.ui JournalContent, padded through a modifier.
 */
package mu.cluster.app.ui.main.journal

import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.Consumable
import app.ui.common.Journal
import app.journal.ui.JournalContent
import androidx.compose.foundation.layout.PaddingValues as q1_2
import app.report.LoadingContent
import mu.cluster.app.model.JournalLike
import kotlinx.coroutines.flow.StateFlow as k1_2
import app.journal2.JournalWatchingTick

/**
 * Captures all screen inputs so that the Compose call can be made through a single invoke. Its
 * parameter order differs from the outer function's, and the outer function fills it by position.
 */
@Suppress("FunctionName")
private class JournalScreenContent(
    private val uiState: JournalUiState,
    private val paddingValues: q1_2,
    private val navigator: ScreenViewTracker,
    private val isEnabled: Boolean,
    private val elevation: Float,
    private val pagingFlow: k1_2<Consumable<Unit>>,
    private val onRetry: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onTabSelected: (JournalTab) -> Unit,
    private val onJournalClick: (Journal) -> Unit,
    private val onJournalAction: (Journal.Author) -> Unit,
    private val onTagClick: (tagName: String, from: Destination) -> Unit,
    private val onLocationClick: (Journal.Location, from: Destination) -> Unit,
    private val onPhotoClick: (Journal) -> Unit,
    private val onLikeClick: (Journal) -> Unit,
    private val onCommentClick: (Journal) -> Unit,
    private val onJournalLiked: (JournalLike) -> Unit,
    private val onReportClick: (JournalWatchingTick) -> Unit,
    private val onError: (Throwable) -> Unit
) {
    // The padding passed in by the caller is ignored; the captured paddingValues is used instead.
    @Composable
    operator fun invoke(innerPadding: q1_2) {
        // Reads the state into a local so that the ContentReady branch can pass it on as the
        // smart-cast subtype.
        val currentUiState = uiState
        // Both JournalUiState subtypes are handled, so this when covers the sealed interface, and
        // a new subtype would need its own branch here.
        when (currentUiState) {
            // Loading receives the padding values directly, while ContentReady receives them
            // wrapped in Modifier.padding.
            JournalUiState.Loading ->
                LoadingContent(Modifier, paddingValues)

            is JournalUiState.ContentReady ->
                JournalContent(
                    modifier = Modifier.padding(paddingValues),
                    screenTracker = navigator,
                    uiState = currentUiState,
                    enableDrawerGesture = isEnabled,
                    threshold = elevation,
                    scrollToTopRecommendedState = pagingFlow,
                    onRefresh = onRetry,
                    onDetectDrawerOpenGesture = onLoadMore,
                    onUpdateTab = onTabSelected,
                    onClickThumbnail = onJournalClick,
                    onClickAuthor = onJournalAction,
                    onClickJournal = onTagClick,
                    onClickLocation = onLocationClick,
                    onClickDelete = onPhotoClick,
                    onClickReport = onLikeClick,
                    onClickHide = onCommentClick,
                    onClickLike = onJournalLiked,
                    onTickWatchingTime = onReportClick,
                    onLoadStateError = onError
                )
        }
    }
}

/**
 * The Scaffold content of the journal screen: the loading view, or the journal tabs inside the
 * given padding. Callers tell it apart from the outer JournalContent by its state parameter.
 */
@Composable
internal fun JournalContent(
    paddingValues: q1_2,
    state: JournalUiState,
    onRetry: () -> Unit,
    screenTracker: ScreenViewTracker,
    isEnabled: Boolean,
    elevation: Float,
    pagingFlow: k1_2<Consumable<Unit>>,
    onLoadMore: () -> Unit,
    onTabSelected: (JournalTab) -> Unit,
    onJournalClick: (Journal) -> Unit,
    onJournalAction: (Journal.Author) -> Unit,
    onTagClick: (String, Destination) -> Unit,
    onLocationClick: (Journal.Location, Destination) -> Unit,
    onPhotoClick: (Journal) -> Unit,
    onLikeClick: (Journal) -> Unit,
    onCommentClick: (Journal) -> Unit,
    onJournalLiked: (JournalLike) -> Unit,
    onReportClick: (JournalWatchingTick) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Builds a new JournalScreenContent on every recomposition and calls it at once. Arguments go
    // by position, so state comes before paddingValues here. onRetry and onLoadMore share the type
    // () -> Unit, and several callbacks share (Journal) -> Unit, so swapping any of them still
    // compiles but connects the wrong handler.
    JournalScreenContent(
        state, paddingValues, screenTracker, isEnabled, elevation, pagingFlow, onRetry, onLoadMore,
        onTabSelected, onJournalClick, onJournalAction, onTagClick, onLocationClick, onPhotoClick,
        onLikeClick, onCommentClick, onJournalLiked, onReportClick, onError
    )(paddingValues)
}
