/*
 * Builds the play-history screen. A scaffold with a top bar and a back action wraps a body chosen
 * from the view model's UI state: a loading view, a grouped list or an error view. PririDorScreen
 * collects uiState and wires three callbacks. Refresh fetches the history, turns each world into
 * an item with stats bounds, groups the items by the calendar day of their last entry and writes
 * the labelled sections into the view model state. Back and item clicks emit actions on
 * finishEventsFlow. sampleSections holds fixed example data in the same section shape.
 */
package mu.cluster.app.ui.priridor

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.report.screenTrackEffect as ScreenTrackEffect
import app.report.ClusterAppBar as TopBar
import app.report.LoadingContent
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.api.models.User
import mu.cluster.api.models.fixture
import mu.cluster.app.R
import mu.cluster.app.model.successOrThrow
import app.priridor.PririDor as WorldPlayHistory
import priridor.ui.PririDorError
import priridor.ui.PririDorContent as PririDorList
import app.ui.common.PlayStats
import java.time.temporal.ChronoUnit

// Sample sections grouped by date label
val sampleSections: List<Pair<String, List<WorldPlayHistory>>> = listOf(
    "今日" to listOf(
        WorldPlayHistory(
            index = 0,
            wrsId = "wrsId",
            name = "name",
            thumbnailUrl = "thumbnailUrl",
            creator = User::class.fixture(isCertified = false, displayName = "creator name"),
            isBeta = true,
            worldStatsSummary = PlayStats.Summary(
                PlayStats.PlayCount.PlayCountVisible(2000L),
                PlayStats.LikeCount.LikeCountVisible(1000L),
            ),
        ),
        WorldPlayHistory(
            index = 1,
            wrsId = "wrsId",
            name = "name",
            thumbnailUrl = "thumbnailUrl",
            creator = User::class.fixture(isCertified = false, displayName = "creator name"),
            isBeta = true,
            worldStatsSummary = PlayStats.Summary(
                PlayStats.PlayCount.PlayCountVisible(2000L),
                PlayStats.LikeCount.LikeCountVisible(1000L),
            ),
        ),
    ),
    "1月1日" to listOf(
        WorldPlayHistory(
            index = 2,
            wrsId = "wrsId",
            name = "name",
            thumbnailUrl = "thumbnailUrl",
            creator = User::class.fixture(isCertified = false, displayName = "creator name"),
            isBeta = false,
            worldStatsSummary = PlayStats.Summary(
                PlayStats.PlayCount.PlayCountVisible(2000L),
                PlayStats.LikeCount.LikeCountVisible(1000L),
            ),
        ),
        WorldPlayHistory(
            index = 3,
            wrsId = "wrsId",
            name = "name",
            thumbnailUrl = "thumbnailUrl",
            creator = User::class.fixture(isCertified = false, displayName = "creator name"),
            isBeta = false,
            worldStatsSummary = PlayStats.Summary(
                PlayStats.PlayCount.PlayCountVisible(2000L),
                PlayStats.LikeCount.LikeCountVisible(1000L),
            ),
        ),
    ),
)

/**
 * Shared frame for every state of the screen, with a top bar titled from string resources and
 * wired to the back callback.
 */
@Composable
fun PririDorScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The Scaffold measures the top bar and hands the remaining insets to the body as
    // PaddingValues.
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.toolbar_title_world_play_history),
                onBack = onBack,
            )
        },
    ) {
        // The body must apply this padding itself, or it draws underneath the top bar.
        content(it)
    }
}

/**
 * Stateless rendering of one UiState. All behaviour arrives through the callbacks, so this
 * composable holds no state of its own.
 */
@Composable
fun PririDorContent(
    state: PririDorViewModel.UiState,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onItemClick: (WorldPlayHistory) -> Unit,
) {
    // Any UiState subtype other than the three handled here leaves the scaffold body empty.
    PririDorScaffold(onBack = onBack) { innerPadding ->
        when (state) {
            is PririDorViewModel.UiState.Init -> {
                // The loading view takes the padding as an argument instead of through a padding
                // modifier.
                LoadingContent(Modifier, innerPadding)
            }
            is PririDorViewModel.UiState.ContentIsReady -> {
                // The ready state and both callbacks go to the list, so refreshes and item clicks
                // from the list reach the handlers in PririDorScreen.
                PririDorList(state, onRefresh, onItemClick, Modifier.padding(innerPadding))
            }
            is PririDorViewModel.UiState.NoContent -> {
                // The error view also gets onRefresh, so a retry from NoContent reruns the same
                // fetch.
                PririDorError(state, onRefresh, Modifier.padding(innerPadding))
            }
            else -> {}
        }
    }
}

/**
 * Handlers launch in viewModelScope, so work continues across recompositions and is cancelled
 * together with the view model.
 */
@Composable
fun PririDorScreen(
    viewModel: PririDorViewModel,
    screenTracker: ScreenViewTracker,
) {
    // collectAsState recomposes the content whenever uiState emits a new value.
    PririDorContent(
        state = viewModel.uiState.collectAsState().value,
        onRefresh = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // The try/finally resets isRefreshing even when the request or the mapping throws.
                // The exception then reaches exceptionHandler.
                try {
                    viewModel.state.update { it.copy(isRefreshing = true) }

                    // successOrThrow turns a failed response into an exception. That skips the
                    // state write below and goes straight to finally.
                    val response = viewModel.apiClientWrapper.getPririDor()
                        .successOrThrow()

                    // Index is the position in the full response, taken before grouping, so it
                    // stays distinct across sections and is sent with click analytics. For
                    // example, worlds A (today), B (yesterday) and C (today) get 0, 1 and 2, and
                    // group into today→[A0, C2] and yesterday→[B1].
                    val groupByDate = response.worlds
                        .mapIndexed { index, pririDor ->
                            val entryDate = pririDor.lastEntryTime.truncatedTo(ChronoUnit.DAYS)
                            // Inside with(detail), creator, playCount, likeCount and
                            // eventEntryCount resolve on detail. A certified creator makes the
                            // play count invisible.
                            val summary = with(pririDor.detail) {
                                viewModel.settings.createBounds(
                                    playCountInvisible = creator.isCertified,
                                    playCountFromStats = playCount,
                                    likeCount = likeCount,
                                    legacyPlayCount = eventEntryCount,
                                )
                            }
                            val item = WorldPlayHistory(
                                index = index,
                                wrsId = pririDor.detail.id,
                                name = pririDor.detail.name,
                                thumbnailUrl = pririDor.detail.thumbnailUrl,
                                creator = pririDor.detail.creator,
                                isBeta = pririDor.detail.betaEnabled,
                                worldStatsSummary = summary,
                            )
                            // groupBy keeps first-seen key order and item order, so sections
                            // follow response order. Each truncated day key is then replaced by
                            // the label from formatRelativeTime.
                            entryDate to item
                        }
                        .groupBy(
                            keySelector = { it.first },
                            valueTransform = { it.second },
                        )
                        .map { (key, value) -> viewModel.dataSource.formatRelativeTime(key) to value }

                    // A fresh ViewModelState is built here, so this refresh sets only the two
                    // fields passed.
                    viewModel.state.getAndUpdate {
                        PririDorViewModel.ViewModelState(isRefreshing = false, dayOfWorldPlayHistories = groupByDate)
                    }
                } finally {
                    // After a success this sets a flag that is already false; after a failure it
                    // is the only reset.
                    viewModel.state.update { it.copy(isRefreshing = false) }
                }
            }
        },
        onBack = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Back does not navigate here; it emits Finish for whatever collects
                // finishEventsFlow.
                viewModel.finishEventsFlow.emit(PririDorViewModel.Action.Finish)
            }
        },
        onItemClick = { item ->
            // トラッキング
            Analytics.EventTracker.logEvent(
                event = AnalyticsEvent.WORLD_PLAY_HISTORY_ITEM_CLICK,
                parameters = *arrayOf(
                    AnalyticsParam("wrs_id", item.wrsId),
                    AnalyticsParam("index", item.index.toString()),
                )
            )
            val wrsId = item.wrsId
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // The click is logged synchronously first, then LantaDex is emitted with the wrsId
                // read from the item before the launch.
                viewModel.finishEventsFlow.emit(PririDorViewModel.Action.LantaDex(wrsId))
            }
        }
    )

    // Screen-view tracking is composed beside the content and tagged as WORLD_PLAY_HISTORY.
    ScreenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.WORLD_PLAY_HISTORY,
    )
}
