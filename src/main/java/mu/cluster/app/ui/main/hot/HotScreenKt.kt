/*
 * Renders the hot tab: HotScreen collects the view model's state and passes it, with the message
 * flow and a set of callbacks, into HotContent, which picks the view for the current state.
 * HotContent shows a loading indicator, a banned-account view, or one of two content renderers,
 * depending on the state's type and its isBanned flag. Each callback launches a coroutine on the
 * view model's viewModelScope with its exceptionHandler, so a tap starts work outside composition
 * and any thrown error goes to that handler.
 */
package mu.cluster.app.ui.main.hot

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import app.report.AccountBannedContent
import app.report.LoadingIndicator
import app.ui.common.Consumable
import app.ui.hot.HotContent
import deeplink.DeeplinkOrigin
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mu.cluster.app.model.HotOnlineSectionType
import mu.cluster.app.model.OnlineHotContent
import hot.EntryRoomCoroutine
import hot.LoadStateErrorContinuation
import hot.OpenDrawerCoroutine
import hot.RefreshCoroutine
import hot.RefreshSpaceTabCoroutine
import hot.TransitionToContinuation

/**
 * The padding that Scaffold passes to its content lambda is discarded; the outer paddingValues are
 * applied through the modifier instead, and this annotation silences the lint warning about the
 * unused parameter.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun HotContent(
    paddingValues: PaddingValues,
    state: HotPageState,
    isWideScreen: Boolean,
    headerHeight: Float,
    messages: StateFlow<Consumable<Unit>>,
    screenTracker: ScreenViewTracker,
    onRefresh: () -> Unit,
    onSearchClick: () -> Unit,
    onDeeplink: (String, DeeplinkOrigin) -> Unit,
    onItemClick: (
        OnlineHotContent,
        Int,
        HotOnlineSectionType,
        Destination
    ) -> Unit,
    onRoomClick: (OnlineHotContent, Destination) -> Unit,
    onWorldClick: (WorldListItem) -> Unit,
    onSectionViewAllClick: (HotContents) -> Unit,
    onWorldSegmentClick: (HotContents.WorldRankings.WorldRankingsSegment) -> Unit,
    onOpenDrawer: () -> Unit,
    onError: (Throwable) -> Unit,
    onTagClick: (HotScreenModel.HotScreenAction) -> Unit
) {

    // Only the caller's padding is applied here; the Scaffold's own inner padding never reaches
    // the children.
    Scaffold(modifier = Modifier.padding(paddingValues)) { _ ->
        when (state) {
            is HotPageState.Loading -> {
                LoadingIndicator()
            }

            is HotPageState.ContentReadyOld -> {

                // For the older content state, a banned account replaces the whole content area,
                // so none of the content callbacks are reachable.
                if (state.isBanned) {
                    AccountBannedContent()
                } else {
                    // Calls a different HotContent function, selected by its named parameters. The
                    // old renderer gets onItemClick, which carries an index and a section type,
                    // plus the search and screen-tracker inputs; it receives none of the world,
                    // view-all, error or tag callbacks.
                    HotContent(
                        state = state,
                        isWideScreen = isWideScreen,
                        headerHeight = headerHeight,
                        messages = messages,
                        screenTracker = screenTracker,
                        onRefresh = onRefresh,
                        onSearchClick = onSearchClick,
                        onDeeplink = onDeeplink,
                        onItemClick = onItemClick,
                        onOpenDrawer = onOpenDrawer
                    )
                }
            }

            is HotPageState.ContentReady -> {

                if (state.isBanned) {
                    AccountBannedContent()
                } else {
                    // The newer renderer takes the same inputs under other names: isWideScreen as
                    // drawerOpen, headerHeight as topOffset and messages as scrollToTopState. Its
                    // item clicks go to onRoomClick, which carries no index or section. Any state
                    // other than the three matched types renders an empty Scaffold.
                    HotContent(
                        uiState = state,
                        drawerOpen = isWideScreen,
                        topOffset = headerHeight,
                        scrollToTopState = messages,
                        onRefresh = onRefresh,
                        onClickDeeplink = onDeeplink,
                        onClickOnlineHotContentItem = onRoomClick,
                        onClickRoomListItem = onWorldClick,
                        onClickRecommendedViewAll = onSectionViewAllClick,
                        onClickRecommendedRankingViewAll = onWorldSegmentClick,
                        onDetectDrawerOpenGesture = onOpenDrawer,
                        onLoadStateError = onError,
                        onTagClick = onTagClick
                    )
                }
            }

            else -> {}
        }
    }
}


/**
 * Binds HotViewModel to HotContent, turning each UI event into a coroutine on the view model's
 * scope.
 */
@Composable
fun HotScreen(
    viewModel: HotViewModel,
    isWideScreen: Boolean,
    headerHeight: Float,
    parentInnerPadding: PaddingValues,
    screenTracker: ScreenViewTracker
) {
    // collectAsState subscribes to the StateFlow and triggers recomposition on each new value;
    // reading .value here means HotContent always receives the latest snapshot.
    val state = viewModel.state.collectAsState().value
    // The message flow is passed through uncollected, so reading and consuming its Consumable
    // values is left to the content renderer.
    val messages = viewModel.messageFlow
    // onRefresh launches two separate coroutines, RefreshCoroutine with false and
    // RefreshSpaceTabCoroutine, which run independently with no ordering between them. onRoomClick
    // calls EntryRoomCoroutine with null index and section, while onItemClick passes both values
    // through. A failure in any launched block goes to viewModel.exceptionHandler rather than to
    // the composable.
    HotContent(
        paddingValues = parentInnerPadding,
        state = state,
        isWideScreen = isWideScreen,
        headerHeight = headerHeight,
        messages = messages,
        screenTracker = screenTracker,
         onRefresh = {
             viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = RefreshCoroutine(false, viewModel))
             viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = RefreshSpaceTabCoroutine(viewModel))
         },
         onSearchClick = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = TransitionToContinuation.transitionTo(viewModel, HotNavigation.WorldSearch))
         },
         onDeeplink = { url, trackingParam ->
             val hotNavigation = HotNavigation.Deeplink(url, trackingParam)
            viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = TransitionToContinuation.transitionTo(viewModel, hotNavigation))
         },
         onItemClick = { hotContent, index, section, enterRoomFrom ->
             viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = EntryRoomCoroutine(hotContent, viewModel, enterRoomFrom, index, section))
         },
         onRoomClick = { hotContent, enterRoomFrom ->
             viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = EntryRoomCoroutine(hotContent, viewModel, enterRoomFrom, null, null))
         },
         onWorldClick = { hotListItemType ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = { viewModel.transitionToDetail(hotListItemType) })
         },
         onSectionViewAllClick = { contents ->
             viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = { viewModel.transitionToRecommendedViewAll(contents) })
         },
         onWorldSegmentClick = { worldRankingsSegment ->
             viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = { viewModel.transitionToWorldRankingViewAll(worldRankingsSegment) })
         },
         onOpenDrawer = {
             viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = OpenDrawerCoroutine(viewModel))
         },
         onError = { throwable ->
             viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = LoadStateErrorContinuation.showLoadStateError(viewModel, throwable))
         },
         onTagClick = { hotScreenAction ->
             viewModel.viewModelScope.launch(viewModel.exceptionHandler, block = { viewModel.refreshByTagType(hotScreenAction) })
         }
    )
}
