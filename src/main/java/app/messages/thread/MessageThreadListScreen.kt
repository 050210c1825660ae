/*
 * Collects the view model's UI state and passes it to a scaffold that shows a loading indicator or
 * the thread list, with a drawer-open gesture detector around both. Each user callback becomes a
 * coroutine launched on the view model's scope with its exception handler. Opening the drawer
 * posts a new loading event. Tapping a thread marks it read and emits a MessageThread action with
 * its id. Retry emits DalneVel, and paging load errors are forwarded to the side-effect stream.
 */
package app.messages.thread

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.chat.thread.ThreadListScreen
import app.report.LoadingIndicator
import app.topbar.detectDrawerOpenGesture as DetectDrawerOpenGesture
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.launch
import mu.cluster.app.ui.main.message.MessageThreadListViewModel

@Composable
internal fun MessageThreadListScreen(
    viewModel: MessageThreadListViewModel,
    drawerGestureEnabled: Boolean,
    drawerGestureWidth: Float,
    parentInnerPadding: PaddingValues
) {
    // Delegating through collectAsState recomposes the screen each time uiState changes.
    val state by viewModel.uiState.collectAsState()
    ScreenScaffold(
        parentInnerPadding = parentInnerPadding,
        state = state,
        drawerGestureEnabled = drawerGestureEnabled,
        drawerGestureWidth = drawerGestureWidth,
        onOpenDrawer = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.loadingStates.value = ConsumableEvents.newEvent()
            }
        },
        onThreadClick = { thread ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Marking the thread read and emitting the action run in separate coroutines, so
                // the action is not held back until the repository call finishes.
                viewModel.messageRepository.markMessageThreadAsRead(thread.threadId)
            }
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.eventChannel.tryEmit(
                    MessageThreadAction.MessageThread(threadId = thread.threadId)
                )
            }
        },
        onRetry = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.eventChannel.tryEmit(MessageThreadAction.DalneVel)
            }
        },
        onError = { error ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.sideEffects.emit(error)
            }
        }
    )
}

/**
 * The suppression is needed because the Scaffold's own content padding is discarded; spacing comes
 * from parentInnerPadding instead.
 */
@Composable
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
internal fun ScreenScaffold(
    parentInnerPadding: PaddingValues,
    state: MessageThreadListState,
    drawerGestureEnabled: Boolean,
    drawerGestureWidth: Float,
    onOpenDrawer: () -> Unit,
    onThreadClick: (MessageThread) -> Unit,
    onRetry: () -> Unit,
    onError: (Throwable) -> Unit
) {
    // The detector wraps the whole scaffold, so the drawer gesture works in both the loading and
    // content states.
    DetectDrawerOpenGesture(
        enabled = drawerGestureEnabled,
        dragThreshold = drawerGestureWidth,
        onDetectDrawerOpenGesture = onOpenDrawer,
        content = {
            Scaffold(modifier = Modifier.padding(parentInnerPadding)) { _ ->
                when (state) {
                    is MessageThreadListState.Loading -> {
                        LoadingIndicator()
                    }

                    is MessageThreadListState.ContentIsReady -> {
                        ThreadListScreen(
                            uiState = state,
                            onClickThread = onThreadClick,
                            onClickThreadSearch = onRetry,
                            onLoadStateError = onError
                        )
                    }
                }
            }
        }
    )
}
