/*
 * Shows the searched users as a paged, scrolling list: one user card plus title bar per loaded
 * row, a small spinner row while the next page loads, and an overlay chosen by the first-load
 * state. The row callbacks are passed straight through to each card. When the FOLLOW_PHASE1 flag
 * is off, the follow, unfollow and unfollow-friend slots get the shared no-op objects instead.
 * Next-page errors go up through onLoadStateError. First-load errors show ErrorState, and a
 * finished search with no rows shows UserNotFound.
 */
package app.ui.friendsearch

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.context.FeatureFlag
import app.report.ErrorState
import app.report.LoadingIndicator
import app.ui.common.BlockedUserItem
import mu.cluster.app.ui.friendsearch.FriendSearchViewModel

/**
 * The opt-in is needed because animateItemPlacement, used on every row, is an experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FriendSearchScreen(
    uiState: FriendSearchViewModel.ContentState.ContentIsReady,
    onClickUser: (BlockedUserItem) -> Unit,
    onClickFriendRequestSend: (BlockedUserItem) -> Unit,
    onClickFriendRequestCancel: (BlockedUserItem) -> Unit,
    onClickJoin: (BlockedUserItem) -> Unit,
    onClickFollow: (BlockedUserItem) -> Unit,
    onClickUnfollow: (BlockedUserItem) -> Unit,
    onClickUnfollowFriend: (BlockedUserItem) -> Unit,
    onLoadStateError: (Throwable) -> Unit,
) {
    // The context is read once here so that each row can check the feature flag.
    val context: Context = LocalContext.current
    // The screen recomposes whenever a page or a load state arrives; itemCount includes positions
    // that are not loaded yet.
    val pagingItems: LazyPagingItems<BlockedUserItem> = uiState.searchedUsersPagingFlow.collectAsLazyPagingItems()
    // The Box stacks the list and the first-load overlay, and the overlay is drawn after the list
    // so it sits on top.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // 検索されたユーザー達
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // ItemKeySelector gives each row its id string as a stable key, which
            // animateItemPlacement needs to move rows. LazyColumn requires unique keys, so
            // repeated ids would fail. Reading pagingItems[index] also lets paging fetch more as
            // the user scrolls, and a null placeholder row draws nothing.
            items(
                count = pagingItems.itemCount,
                key = pagingItems.itemKey(ItemKeySelector),
            ) { index ->
                pagingItems[index]?.also { user ->
                    if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
                        // With the flag on, every callback reaches the card unchanged.
                        app.report.UserCard(
                            modifier = Modifier.animateItemPlacement(),
                            user = user,
                            onClickUser = onClickUser,
                            onClickFriendRequestSend = onClickFriendRequestSend,
                            onClickFriendRequestCancel = onClickFriendRequestCancel,
                            onClickJoin = onClickJoin,
                            onClickFollow = onClickFollow,
                            onClickUnfollow = onClickUnfollow,
                            onClickUnfollowFriend = onClickUnfollowFriend,
                        )
                    } else {
                        // With the flag off, the card still gets callbacks for the follow actions,
                        // but they are singletons that ignore the tap.
                        app.report.UserCard(
                            modifier = Modifier.animateItemPlacement(),
                            user = user,
                            onClickUser = onClickUser,
                            onClickFriendRequestSend = onClickFriendRequestSend,
                            onClickFriendRequestCancel = onClickFriendRequestCancel,
                            onClickJoin = onClickJoin,
                            onClickFollow = NoOpItemActionOne,
                            onClickUnfollow = NoOpItemActionTwo,
                            onClickUnfollowFriend = NoOpItemActionThree,
                        )
                    }
                    // The title bar sits inside the same item after the card, so it moves with the
                    // card's placement animation.
                    app.report.TitleBar(Modifier.animateItemPlacement())
                }
            }
            // The next-page state picks the footer. Loading adds one spinner item after the rows,
            // an error adds no item and passes the throwable to onLoadStateError, and NotLoading
            // adds nothing.
            when (pagingItems.loadState.append) {
                is LoadState.NotLoading -> Unit
                is LoadState.Loading -> item {
                    FriendSearchProgress()
                }

                is LoadState.Error -> {
                    (pagingItems.loadState.append as LoadState.Error).error.also { throwable ->
                        onLoadStateError(throwable)
                    }
                }
            }
        }
        // 初回読み込みの状態に応じた表示
        when (pagingItems.loadState.refresh) {
            is LoadState.NotLoading -> Unit
                .run {
                    // The message needs both conditions: the end of paging was reached and there
                    // are zero items. For example, a search whose first page comes back empty
                    // shows it, while an empty list with more pages still to fetch does not.
                    if (pagingItems.loadState.append.endOfPaginationReached && pagingItems.itemCount == 0) {
                        UserNotFound()
                    }
                }

            is LoadState.Loading -> LoadingIndicator()
            is LoadState.Error -> ErrorState()
        }
    }
}

/**
 * Draws a 24dp spinner with a 2dp stroke at the top-start of a box; the caller's modifier places
 * that box.
 */
@Composable
internal fun FriendSearchProgress(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(24.dp),
            strokeWidth = 2.dp,
        )
    }
}
