/*
 * Renders the message thread list from the view model's collected state. MessageThreadListScreen
 * turns user events into navigate calls carrying MessageThreadListAction values.
 * MessageThreadListBody picks what to draw inside the frame built by ScreenScaffold. Loading and
 * ContentIsReady states get a body, and any other state leaves it empty. Thread clicks and paging
 * load errors start coroutines in the view model's scope rather than in composition.
 */
package mu.cluster.app.ui.messagethreadlist

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.thread.ThreadListScreen
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.report.LoadingContent as d
import app.messages.thread.MessageThread
import app.messages.thread.MessageThreadListState
import mu.cluster.app.R
import app.report.showScaffold
import app.report.SystemErrorDialog
import app.report.screenTrackEffect
import app.ui.messagethreadlist.MarkAsReadCoroutine
import app.ui.messagethreadlist.showPagingLoadErrorCoroutine

@Composable
private fun ScreenScaffold(
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // The scaffold's padding goes to content, so the body is laid out below the top bar.
    Scaffold(
        topBar = {
            showScaffold(
                title = stringResource(R.string.message_title),
                onClickNavigationArrowBack = onBackClick,
                actions = { AppBarContent(onSearchClick) }
            )
        },
        content = content
    )
}

@Composable
private fun MessageThreadListBody(
    state: MessageThreadListState,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onThreadClick: (MessageThread) -> Unit,
    onSearchAction: () -> Unit,
    onError: (Throwable) -> Unit
) {
    // Every state keeps the same top bar; only the body below it changes.
    ScreenScaffold(onBackClick, onSearchClick) { pad ->
        when (state) {
            is MessageThreadListState.Loading -> {
                d(modifier = Modifier, contentPadding = pad)
            }

            is MessageThreadListState.ContentIsReady -> {
                // Padding is applied through the modifier here, while the loading branch passes it
                // as contentPadding.
                ThreadListScreen(
                    modifier = Modifier.padding(pad),
                    uiState = state,
                    onClickThread = onThreadClick,
                    onClickThreadSearch = onSearchAction,
                    onLoadStateError = onError
                )
            }

            else -> {}
        }
    }
}

@Composable
fun MessageThreadListScreen(
    viewModel: MessageThreadListViewModel,
    screenTracker: ScreenViewTracker
) {
    val model = viewModel
    // collectAsState recomposes this on each uiState emission. Back sends Finish, and both the top
    // bar search icon and the list's search action send DalneVel. Marking a thread as read is
    // launched without waiting, so navigation to its id follows at once.
    MessageThreadListBody(
        state = model.uiState.collectAsState().value,
        onBackClick = { model.navigate(MessageThreadListAction.Finish) },
        onSearchClick = { model.navigate(MessageThreadListAction.DalneVel) },
        onThreadClick = { thread: MessageThread ->
            model.viewModelScope.launch { MarkAsReadCoroutine(model, thread) }
            model.navigate(MessageThreadListAction.MessageThread(thread.threadId))
        },
        onSearchAction = { model.navigate(MessageThreadListAction.DalneVel) },
        onError = { model.viewModelScope.launch { model.showPagingLoadErrorCoroutine(it) } }
    )
    // Shown alongside the list and fed by the view model's errors.
    SystemErrorDialog(viewModel.errors)
    // Registers MESSAGE_THREAD_LIST with the given tracker.
    screenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.MESSAGE_THREAD_LIST
    )
}
