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
import com.google.android.gms.common.api.internal.f
import app.report.LoadingContent as d
import app.messages.thread.MessageThread
import app.messages.thread.MessageThreadListState
import mu.cluster.app.R
import app.report.ScaffoldScreen
import app.report.SystemErrorDialog
import app.report.screenTrackEffect
import app.ui.messagethreadlist.MarkAsReadCoroutine
import app.ui.messagethreadlist.ShowPagingLoadErrorCoroutine

@Composable
private fun ScreenScaffold(
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            ScaffoldScreen(
                icon = null,
                title = stringResource(R.string.message_title),
                description = null,
                onBackClick = onBackClick,
                content = { AppBarContent(onSearchClick) }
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
    // Scaffold padding must be applied to every state's content, or the list would draw under the
    // top bar.
    ScreenScaffold(onBackClick, onSearchClick) { pad ->
        when (state) {
            is MessageThreadListState.Loading -> {
                // Loading gets the padding as content padding, not as a modifier.
                d(modifier = Modifier, contentPadding = pad)
            }

            is MessageThreadListState.ContentReady -> {
                ThreadListScreen(
                    modifier = Modifier.padding(pad),
                    state = state,
                    onThreadClick = onThreadClick,
                    onSearchAction = onSearchAction,
                    onError = onError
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
    // Every handler below talks to this one view model instance.
    val model = viewModel
    MessageThreadListBody(
        state = f(model.uiState).value,
        onBackClick = { model.navigate(MessageThreadListAction.Finish) },
        onSearchClick = { model.navigate(MessageThreadListAction.DalneVel) },
        onThreadClick = { thread: MessageThread ->
            app.ui.messagethreadlist.MarkAsReadCoroutine(thread)
            model.navigate(MessageThreadListAction.MessageThread(thread.threadId))
        },
        onSearchAction = { model.navigate(MessageThreadListAction.DalneVel) },
        onError = { app.ui.messagethreadlist.ShowPagingLoadErrorCoroutine(it) }
    )
    // Placed after the body so its errors show on top of the list, separately from paging errors
    // sent to onError.
    SystemErrorDialog(viewModel.errors)
    // Reports this screen to analytics as the message thread list.
    screenTrackEffect(
        screenTracker = screenTracker,
        screenType = AnalyticsScreen.MESSAGE_THREAD_LIST
    )
}
