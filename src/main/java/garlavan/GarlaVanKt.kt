/*
 * Shows the ready explore content as a sectioned list inside a pull-to-refresh box, and jumps that
 * list to its first item when a new scroll-to-top event arrives unconsumed. The refreshing flag
 * for both the pull-refresh state and its indicator is the negation of showFab, which is also
 * passed to the refresh action along with onRefresh.
 */
package garlavan

import app.analytics2.Destination
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.common.Consumable as Event
import deeplink.DeeplinkOrigin
import app.ui.explore.ExploreUiState
import app.ui.hot.sectionList as HotContentLayout
import kotlinx.coroutines.flow.StateFlow
import refresh.rememberRefreshState
import refresh.rememberRefreshAction

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GarlaVan(
    uiState: ExploreUiState.ContentReady,
    scrollToTopState: StateFlow<Event<Unit>>,
    onRefresh: () -> Unit,
    onClickWorldSearch: () -> Unit,
    onClickDeeplink: (link: String, origin: DeeplinkOrigin) -> Unit,
) {
    val scrollToTop = scrollToTopState.collectAsState()
    // Keyed on the current event, so a new derived state is made for each event; it reads true
    // once that event has been consumed.
    val isAtTop = remember(scrollToTop.value) {
        derivedStateOf { scrollToTop.value.isConsumed() }
    }
    // Starts true, so fabVisible, and with it the indicator's refreshing flag, starts false.
    val showFab = remember { mutableStateOf(true) }
    val fabVisible = remember { derivedStateOf { !showFab.value } }

    val pullRefreshState = rememberRefreshState(fabVisible.value, rememberRefreshAction(0L, showFab, onRefresh))
    val listState = rememberLazyListState()

    // Restarts for each new event value; a run still in progress is cancelled when another event
    // replaces the key.
    LaunchedEffect(scrollToTop.value) {
        ScrollToTopEffect(
            listState = listState,
            scrollToTop = scrollToTop,
            isAtTop = isAtTop,
        )(this)
    }

    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        HotContentLayout(
            sections = uiState.worldSections,
            listState = listState,
            onClickWorldSearch = onClickWorldSearch,
        ) {
            // Each deeplink from the list is reported with a room-entry origin tagged with the hot
            // world list destination.
            onClickDeeplink(it, DeeplinkOrigin.RoomEntryOrigin(Destination.HotWorldList))
        }
        PullRefreshIndicator(
            refreshing = fabVisible.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
