/*
 * Shows a paged list of followed users as cards inside a full-size box, and draws loading and
 * error overlays on top of the list based on the paging refresh state. Each loaded item is placed
 * in constrained content as a UserCard. The user, follow, unfollow and unfollow-friend clicks go
 * to the caller, while the friend-request and join actions do nothing. A failed append is passed
 * to onLoadStateError, and an append in progress adds a progress footer built by ListFooterSpacer.
 */
package app.ui.userfollow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.report.AppColors
import app.report.ErrorState
import app.report.LoadingIndicator
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.UserCard
import app.ui.common.BlockedUserItem
import ui.userrelation.data.UserFollow
import mu.cluster.app.ui.userrelation.UserRelationState

@Composable
internal fun UserFollowList(
    modifier: Modifier = Modifier,
    uiState: UserRelationState.ContentIsReady,
    listState: LazyListState,
    userFollows: LazyPagingItems<UserFollow>,
    onClickUser: (BlockedUserItem) -> Unit,
    onClickFollow: (BlockedUserItem) -> Unit,
    onClickUnfollow: (BlockedUserItem) -> Unit,
    onClickUnfollowFriend: (BlockedUserItem) -> Unit,
    onLoadStateError: (Throwable) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // This is read outside the LazyColumn so that the effect runs in the box's
            // composition. Keying LaunchedEffect on the error object means the callback fires once
            // for each distinct Throwable, not on every recomposition.
            val appendLoadState = userFollows.loadState.append
            if (appendLoadState is LoadState.Error) {
                LaunchedEffect(appendLoadState.error) {
                    onLoadStateError(appendLoadState.error)
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                items(
                    count = userFollows.itemCount,
                    key = userFollows.itemKey { it.id }
                ) { index ->
                    val user = userFollows[index]
                    // A null entry is a placeholder that has not loaded yet, and its slot stays
                    // empty instead of showing a card.
                    if (user != null) {
                        PortraitWidthSizeBox {
                            // Only the user and follow-related callbacks are wired up. The
                            // friend-request and join callbacks are empty lambdas.
                            UserCard(
                                user = user.listUser,
                                onClickUser = onClickUser,
                                onClickFriendRequestSend = {},
                                onClickFriendRequestCancel = {},
                                onClickJoin = {},
                                onClickFollow = onClickFollow,
                                onClickUnfollow = onClickUnfollow,
                                onClickUnfollowFriend = onClickUnfollowFriend,
                                showFriendTab = false
                            )
                        }
                    }
                }
                val appendState = userFollows.loadState.append
                when (appendState) {
                    is LoadState.Loading -> {
                        // The spinner is added as the last list item only while the next page is
                        // loading, so it scrolls with the list.
                        item { ListFooterSpacer(modifier = Modifier) }
                    }
                    is LoadState.Error -> {
                        // The append error is reported once per failure by the effect
                        // above the list.
                    }
                    else -> {
                    }
                }
            }
            // This is composed after the LazyColumn in the same Box, so the indicator and the
            // error state are drawn over the list.
            when (userFollows.loadState.refresh) {
                is LoadState.NotLoading -> {
                    val shouldLoadMore = userFollows.loadState.append.endOfPaginationReached
                    if (shouldLoadMore) {
                        // Only reads the item count; the value is not used
                        userFollows.itemCount
                    }
                }
                is LoadState.Loading -> {
                    // The indicator appears only when nothing is cached. With cached follows, the
                    // list stays visible during a refresh.
                    if (uiState.isUserFollowsCacheEmpty) {
                        LoadingIndicator(
                            modifier = Modifier.background(AppColors.background)
                        )
                    }
                }
                is LoadState.Error -> {
                    // A refresh error covers the list whether or not a cache exists. Unlike append
                    // errors, it is not passed to onLoadStateError.
                    ErrorState(
                        modifier = Modifier.background(AppColors.background)
                    )
                }
            }
        }
    }
}

@Composable
internal fun ListFooterSpacer(
    modifier: Modifier = Modifier
) {
    // The Box uses the caller's modifier, and the only call site shown passes a plain Modifier.
    Box(
        modifier = modifier
    ) {
        CircularProgressIndicator(
            modifier = Modifier.height(24.dp),
            strokeWidth = 2.dp
        )
    }
}
