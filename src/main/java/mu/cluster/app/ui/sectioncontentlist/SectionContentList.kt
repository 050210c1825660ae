/*
 * Renders a screen that lists one home section's contents as a pull-to-refresh grid, and turns
 * user actions into view-model work. SectionContentListScreen collects the view model's state and
 * passes it down with three callbacks. Back and item clicks emit navigation events, and refresh
 * calls the view model's refresh; each is launched in viewModelScope with the view model's
 * exception handler. SectionContentListContent shows a spinner for Init. For ContentsIsReady it
 * shows a scaffold titled from the section type, wrapping a grid built by
 * SectionContentListGridContent with a refresh indicator on top.
 */
package mu.cluster.app.ui.sectioncontentlist

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import component.CenterBox
import app.report.ClusterAppBar as ScaffoldScreen
import app.report.WindowSizeLocal
import app.ui.common.HomeSection
import kotlinx.coroutines.launch
import refresh.rememberRefreshAction
import refresh.rememberRefreshState
import androidx.window.core.layout.WindowWidthSizeClass as WidthSizeClass

@Composable
fun SectionContentListScreen(
    viewModel: SectionContentListViewModel,
) {
    // Recomposes whenever the view model's state flow emits a new UI state.
    val state by viewModel.state.collectAsState()
    SectionContentListContent(
        state = state,
        onClickNavigationArrowBack = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.navigationEvents.emit(SectionContentListViewModel.NavigationEvent.Finish)
            }
        },
        onItemClick = { index, deeplink ->
            viewModel.mutableState.value.sectionType?.let {
                val type = SectionContentListViewModel.sectionTypeCode(it)
                Analytics.EventTracker.logEvent(
                    AnalyticsEvent.SECTION_CONTENT_LIST_ITEM_CLICK,
                    AnalyticsParam("section_id", viewModel.sectionId),
                    AnalyticsParam("section_type", type),
                    AnalyticsParam("section_content_index", "$index"),
                    AnalyticsParam("url", deeplink),
                )
            }
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Navigation is only emitted as an event for whatever collects navigationEvents;
                // this composable does not navigate itself.
                viewModel.navigationEvents.emit(
                    SectionContentListViewModel.NavigationEvent.Deeplink(
                        deeplink,
                    ),
                )
            }
        },
        onRefresh = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.refresh()
            }
        },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongMethod")
@Composable
fun SectionContentListContent(
    state: SectionContentListUiState,
    onClickNavigationArrowBack: () -> Unit,
    onItemClick: (Int, String) -> Unit,
    onRefresh: () -> Unit,
) {
    // Starts true, so the derived loading value begins false and no indicator shows on first
    // display. The refresh action below receives this same state object and can flip it.
    val isLoading = remember { mutableStateOf(true) }
    // The refresh indicator is shown while isLoading is false.
    val loading by remember {
        derivedStateOf {
            !isLoading.value
        }
    }
    // The 0L and the isLoading state are passed to rememberRefreshAction unchanged; when isLoading
    // changes is decided by that action, not here.
    val pullRefreshState = rememberRefreshState(loading, rememberRefreshAction(0L, isLoading, onRefresh))
    when (state) {
        is SectionContentListUiState.ContentsIsReady -> {
            SectionContentScaffold(
                uiState = state,
                onClickNavigationArrowBack = onClickNavigationArrowBack,
            ) { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .pullRefresh(pullRefreshState),
                ) {
                    // Four columns on medium and expanded widths, two otherwise.
                    val widthSizeClass = WindowSizeLocal.current.widthSizeClass
                    // For example, a compact width gives 2 and a medium width gives 4. The same
                    // count goes to GridCells.Fixed and to the grid content, so section layouts
                    // that use the column count match the grid.
                    val column =
                        if (widthSizeClass != WidthSizeClass.MEDIUM && widthSizeClass != WidthSizeClass.EXPANDED) {
                            2
                        } else {
                            4
                        }
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(column),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 16.dp),
                        content = SectionContentListGridContent(
                            state = state,
                            columns = column,
                            onItemClick = onItemClick,
                        ),
                    )
                    // Declared after the grid inside the Box so it draws above the items, pinned
                    // to the top centre.
                    PullRefreshIndicator(
                        refreshing = loading,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                    )
                }
            }
        }

        // Init has no section yet, so only a centred spinner is shown, with no scaffold, title or
        // pull-to-refresh.
        SectionContentListUiState.Init -> CenterBox { CircularProgressIndicator() }
    }
}

@Composable
fun SectionContentScaffold(
    uiState: SectionContentListUiState.ContentsIsReady,
    onClickNavigationArrowBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Only the four listed section types supply a title; any other HomeSection gives an empty
    // title.
    val title = when (val type = uiState.sectionType) {
        is HomeSection.SummarySection -> type.title
        is HomeSection.ThumbnailSection -> type.title
        is HomeSection.ReplaySection -> type.title
        is HomeSection.ScheduleSection -> type.title
        else -> ""
    }
    Scaffold(
        topBar = {
            ScaffoldScreen(
                title = title,
                onBack = onClickNavigationArrowBack,
            )
        },
        content = content,
    )
}
