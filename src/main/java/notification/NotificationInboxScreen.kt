/*
 * Shows the notification inbox and turns the user's actions into view model work.
 * NotificationInboxScreen reads uiState and builds callbacks that launch coroutines in
 * viewModelScope with the view model's exceptionHandler, so failures thrown inside them go to that
 * handler. NotificationInboxScaffold wraps the page in a drawer-open drag detector that uses the
 * top bar height as its threshold, and it shows a spinner until the state is ContentIsReady.
 * NotificationInboxContent then picks the empty state, the list, a spinner or the error path from
 * the paging refresh load state, and runs the mark-as-read callback once the list is shown.
 */
package notification

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.common.ConsumableEvents
import app.notices.NoticeEmptyState
import app.notices.NotificationInboxList
import app.report.LoadingIndicator
import app.topbar.detectDrawerOpenGesture
import kotlinx.coroutines.launch
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.main.notification.NotificationInboxViewModel

/**
 * The topBarHeight value is passed down as the drag distance that counts as a drawer-open gesture.
 */
@Composable
internal fun NotificationInboxScreen(
    viewModel: NotificationInboxViewModel,
    topBarHeight: Float,
    parentInnerPadding: PaddingValues
) {
    // Each new uiState value recomposes the scaffold with the new state.
    val state by viewModel.uiState.collectAsState()
    NotificationInboxScaffold(
        parentInnerPadding = parentInnerPadding,
        state = state,
        topBarHeight = topBarHeight,
        onRetry = viewModel::refresh,
        onMarkAsRead = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // If successOrThrow throws, clearUnreadCount below is skipped and the exception
                // reaches exceptionHandler, so the local unread count is cleared only when this
                // call does not throw.
                viewModel.apiClientWrapper.postAccountInboxRead().successOrThrow()
                viewModel.notificationInboxUnreadRepository.clearUnreadCount()
            }
        },
        onOpenDrawer = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.unreadCountFlow.value = ConsumableEvents.newEvent()
            }
        },
        onNotificationClick = { notification ->
            when (notification) {
                is InboxNotification.BasedOnUsersAction -> {
                    // Both tappable kinds log the same INBOX_TAP event with the id, the type's
                    // inboxContentId and the deeplink, then try to navigate by the deeplink. Any
                    // other InboxNotification kind is ignored.
                    Analytics.logEvent(
                        AnalyticsEvent.INBOX_TAP,
                        AnalyticsParam("id", notification.inboxContentId),
                        AnalyticsParam(
                            "type",
                            notification.type.inboxContentId
                        ),
                        AnalyticsParam("deeplink", notification.deeplink)
                    )
                    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                        viewModel.tryToTransitionWithDeeplink(notification.deeplink)
                    }
                }

                is InboxNotification.BasedOnTime -> {
                    Analytics.logEvent(
                        AnalyticsEvent.INBOX_TAP,
                        AnalyticsParam("id", notification.inboxContentId),
                        AnalyticsParam(
                            "type",
                            notification.type.inboxContentId
                        ),
                        AnalyticsParam("deeplink", notification.deeplink)
                    )
                    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                        viewModel.tryToTransitionWithDeeplink(notification.deeplink)
                    }
                }

                else -> Unit
            }
        },
        onError = { error ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Paging load errors reported by the list are handed to the view model inside
                // viewModelScope rather than handled in composition.
                viewModel.showLoadStateError(error)
            }
        }
    )
}

// The scaffold is padded with parentInnerPadding; its own inner padding is not applied to the content.
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Suppress("LongParameterList")
@Composable
internal fun NotificationInboxScaffold(
    parentInnerPadding: PaddingValues,
    state: InboxState,
    topBarHeight: Float,
    onRetry: () -> Unit,
    onOpenDrawer: () -> Unit,
    onMarkAsRead: () -> Unit,
    onNotificationClick: (InboxNotification) -> Unit,
    onError: (Throwable) -> Unit,
) = detectDrawerOpenGesture(
    dragThreshold = topBarHeight,
    onDetectDrawerOpenGesture = onOpenDrawer
) {
    Scaffold(
        modifier = Modifier.padding(parentInnerPadding)
    ) { _ ->
        when (state) {
            // The spinner stays up until uiState becomes ContentIsReady.
            InboxState.Loading -> LoadingIndicator()
            is InboxState.ContentIsReady -> NotificationInboxContent(
                state = state,
                onRetry = onRetry,
                onRefresh = onMarkAsRead,
                onNotificationClick = onNotificationClick,
                onError = onError
            )
        }
    }
}

/**
 * Chooses the view from the refresh load state. NotLoading shows the list, or the empty state when
 * nothing more can load. Loading shows a spinner. Error reports the error and shows the empty
 * state with retry.
 */
@Suppress(
    "LongParameterList",
    "MagicNumber"
)
@Composable
internal fun NotificationInboxContent(
    modifier: Modifier = Modifier,
    state: InboxState.ContentIsReady,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onNotificationClick: (InboxNotification) -> Unit,
    onError: (Throwable) -> Unit
) {
    val lazyPagingItems =
        state.notificationFlow.collectAsLazyPagingItems()
    when (val refreshState = lazyPagingItems.loadState.refresh) {
        is LoadState.NotLoading -> {
            // The empty state appears only when appending has reached its end and there are no
            // items. With zero items but more pages possible, the list is still shown so that
            // paging can keep loading.
            if (
                lazyPagingItems.loadState.append.endOfPaginationReached &&
                lazyPagingItems.itemCount <= 0
            ) {
                NoticeEmptyState(
                    modifier = modifier,
                    onRefresh = onRetry
                )
            } else {
                NotificationInboxList(
                    lazyPagingItems,
                    state.refreshedAt,
                    onRefresh = onRetry,
                    onClickNotification = onNotificationClick,
                    onLoadStateError = onError,
                    modifier = modifier
                )
                // Runs onRefresh, which the scaffold wires to mark-as-read, when the list first
                // appears. It runs again whenever refreshState changes while the list stays shown;
                // for example, NotLoading(false) turning into NotLoading(true) relaunches it.
                LaunchedEffect(refreshState) { onRefresh() }
            }
        }

        is LoadState.Loading -> {
            LoadingIndicator(modifier = modifier)
        }

        is LoadState.Error -> {
            // This call happens during composition, so it runs on every recomposition while
            // refresh is in the error state. In the screen, it launches showLoadStateError.
            onError(refreshState.error)
            // The empty state's refresh action calls onRetry, which the screen binds to the view
            // model's refresh.
            NoticeEmptyState(
                modifier = modifier,
                onRefresh = onRetry
            )
        }

        else -> Unit
    }
}
