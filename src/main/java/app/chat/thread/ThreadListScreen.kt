/*
 * Shows the paged list of message threads once content is ready, with a banned-account banner
 * above it when the state says so. The state's paging flow is collected into lazy paging items.
 * Their itemCount, keys and load states drive both the LazyColumn and the overlays stacked on it
 * inside a Box. The refresh state picks the overlay: a loading indicator only when nothing is
 * cached, an error panel on failure, or the send-message empty state once paging has ended with
 * zero items. The append state adds a progress footer or passes its error to onLoadStateError.
 */
package app.chat.thread

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.messages.thread.MessageThread
import app.messages.thread.MessageThreadListState
import app.report.AccountBannedContent
import app.report.AppColors.Background as BackgroundColor
import app.report.ErrorState
import app.report.LoadingIndicator

@Composable
internal fun ThreadListScreen(
    modifier: Modifier = Modifier,
    uiState: MessageThreadListState.ContentIsReady,
    onClickThread: (MessageThread) -> Unit,
    onClickThreadSearch: () -> Unit,
    onLoadStateError: (Throwable) -> Unit,
) {
    // Each recomposition reads the current item snapshot and load states from this object.
    val threads = uiState.messageThreadsPagingFlow.collectAsLazyPagingItems()

    Column(modifier = modifier) {
        if (uiState.isBanned) {
            AccountBannedContent()
            Spacer(Modifier.size(8.dp))
        }

        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(
                    count = threads.itemCount,
                    key = threads.itemKey { it.threadId },
                ) { index ->
                    val thread = threads[index]
                    // An entry is null while its page has not loaded yet, and that slot then
                    // renders nothing.
                    if (thread != null) {
                        // Because the lambda is keyed on both the callback and the thread, it
                        // keeps the same identity across recompositions, so the row receives an
                        // unchanged onClick unless one of the two changes.
                        val clickAction = remember(onClickThread, thread) {
                            { onClickThread(thread) }
                        }
                        MessageThreadItem(onClick = clickAction, messageThread = thread)
                    }
                }

                // The footer reflects loading of further pages; an error is handed to the caller
                // each time this list content is composed in that state.
                when (val append = threads.loadState.append) {
                    is LoadState.NotLoading -> Unit
                    is LoadState.Loading -> item { ThreadListSpacer() }
                    is LoadState.Error -> onLoadStateError(append.error)
                }
            }

            // These overlays are drawn after the list in the same Box, so they appear on top of
            // it.
            when (threads.loadState.refresh) {
                is LoadState.Loading -> {
                    // When threads are cached, the list stays visible during a refresh instead of
                    // being hidden behind the indicator.
                    if (uiState.isCacheEmpty) {
                        LoadingIndicator(modifier = Modifier.background(BackgroundColor))
                    }
                }

                is LoadState.Error -> {
                    ErrorState(modifier = Modifier.background(BackgroundColor))
                }

                is LoadState.NotLoading -> {
                    // Empty state once paging has reached the end without any threads
                    if (threads.loadState.append.endOfPaginationReached && threads.itemCount == 0) {
                        SendMessageButton(onClickThreadSearch = onClickThreadSearch)
                    }
                }
            }
        }
    }
}

// Small progress indicator shown as the list footer while more threads are loading
@Composable
fun ThreadListSpacer(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp,
        )
    }
}
