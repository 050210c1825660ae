/*
 * Builds the Blocked User screen in Jetpack Compose from a view model's UI state.
 * BlockedUserScreen collects the view model's state flow and passes it to BlockedUserContent,
 * which wraps the body in a scaffold with a back-arrow top bar and picks a loading, empty or list
 * body by the state's subtype. Back presses and item clicks emit navigation events, and
 * pull-to-refresh launches refreshCoroutine; each runs in the view model's scope with its actions
 * context. The empty body and the list body each show a pull-refresh indicator driven by the
 * state's isRefreshing flag.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package mu.cluster.app.ui.blockeduser

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mu.cluster.app.R
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.ui.blockeduser.refreshCoroutine
import app.report.AppColors
import app.report.showScaffold
import app.report.screenTrackEffect
import app.ui.common.BlockedUserItem

/**
 * The scaffold passes its inner padding to content so each body can keep clear of the top bar, and
 * the bar's back arrow calls onBack.
 */
@Composable
fun BlockedUserScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    topBar = {
        showScaffold(
            title = stringResource(R.string.settings_blocked_user),
            onClickNavigationArrowBack = onBack,
        )
    },
) { paddingValues ->
    content(paddingValues)
}

/**
 * Picks the body from the three subtypes of the sealed state. Loading has no pull-refresh, so a
 * refresh can only start from Empty or ContentIsReady.
 */
@Composable
fun BlockedUserContent(
    state: BlockedUserUiState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (BlockedUserItem) -> Unit
) = BlockedUserScaffold(onBack = onBack) { contentPadding ->
    when (state) {
        is BlockedUserUiState.Loading -> app.report.LoadingContent(Modifier, contentPadding)
        is BlockedUserUiState.Empty -> BlockedUserEmptyState(
            padding = contentPadding,
            state = state,
            onRefresh = onRefresh
        )

        is BlockedUserUiState.ContentIsReady -> BlockedUserList(
            padding = contentPadding,
            state = state,
            onRefresh = onRefresh,
            onItemClick = onItemClick
        )
    }
}

/**
 * Implements the Blocked User screen.
 */
@Composable
fun BlockedUserScreen(
    viewModel: BlockedUserViewModel,
    screenTracker: ScreenViewTracker
) {
    // Collecting the flow as Compose state makes each new value recompose BlockedUserContent.
    val uiState by viewModel.uiState.collectAsState()
    BlockedUserContent(
        state = uiState as BlockedUserUiState,
        onBack = {
            viewModel.viewModelScope.launch(viewModel.actions) {
                // Launching a coroutine lets the handler stay a plain callback while the emit runs
                // in the view model's scope with its actions context.
                viewModel.navigationEventSource.emit(
                    BlockedUserViewModel.UiEvent.Finish
                )
            }
        },
        onRefresh = {
            viewModel.viewModelScope.launch(
                viewModel.actions,
                block = { refreshCoroutine(viewModel, viewLoading = true) }
            )
        },
        onItemClick = {
            viewModel.viewModelScope.launch(viewModel.actions) {
                // Only the clicked item's username goes into the User event.
                viewModel.navigationEventSource.emit(
                    BlockedUserViewModel.UiEvent.User(
                        it.username
                    )
                )
            }
        },
    )
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.BLOCKED_USER)
}

@Composable
fun BlockedUserList(
    padding: PaddingValues,
    state: BlockedUserUiState.ContentIsReady,
    onRefresh: () -> Unit,
    onItemClick: (BlockedUserItem) -> Unit
) {
    // The same isRefreshing value feeds this state and the indicator below, so the spinner stays
    // until the view model publishes a state whose isRefreshing is false.
    val pullRefreshState = rememberPullRefreshState(state.isRefreshing, onRefresh)
    Box(Modifier.pullRefresh(pullRefreshState)) {

        LazyColumn(
            modifier = Modifier.padding(padding).fillMaxSize(),
        ) {
            // Items are built by index, so each slot receives the whole state and list, the
            // callback, the item scope and its own index.
            items(state.users.size) { item ->
                app.ui.blockeduser.BlockedUserItemContent(state, state.users, onItemClick, this, item)
            }
        }
        // Drawn after the list inside the Box, so it sits on top, centred at the top edge.
        PullRefreshIndicator(state.isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))

    }
}

@Composable
fun BlockedUserEmptyState(
    padding: PaddingValues,
    state: BlockedUserUiState.Empty,
    onRefresh: () -> Unit) {
    val pullRefreshState = rememberPullRefreshState(state.isRefreshing, onRefresh)
    Box(Modifier.pullRefresh(pullRefreshState)) {
        // The vertical scroll lets a pull gesture reach pullRefresh even though the empty message
        // alone would not scroll.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.no_blocked_users_text),
                color = AppColors.EmptyStateText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
        // Uses the same indicator as the list body, driven by Empty.isRefreshing.
        PullRefreshIndicator(state.isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
