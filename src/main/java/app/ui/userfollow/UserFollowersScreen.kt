/*
 * Renders a paged list of followers, with loading and error overlays driven by a LazyPagingItems
 * source. UserFollowersList stacks two layers in one full-size Box. The first is a LazyColumn of
 * user cards keyed by listUser id, which gains a trailing spinner item while the next page
 * appends. On top of it sits an overlay chosen by the refresh load state: a loader shown only when
 * the followers cache is empty, or an error view. Each append failure is reported once to
 * onLoadStateError through a LaunchedEffect. LoadingIndicator is the small spinner that
 * PortraitPreviews centers in the append item.
 */
package app.ui.userfollow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.ui.common.BlockedUserItem
import app.report.ErrorState
import app.report.EventColors
import app.report.LoadingIndicator as LoadingScreen
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.UserCard
import mu.cluster.app.ui.userrelation.UserRelationState
import ui.userrelation.data.UserFollower

/**
 * Follow, unfollow, unfollow-friend and user clicks are forwarded to the caller's callbacks. The
 * friend-request send, friend-request cancel and join callbacks are wired to handlers that ignore
 * their argument, and showFriendTab is false. listState comes from the caller, so the caller
 * decides how long the scroll position lives.
 */
@Composable
fun UserFollowersList(
    modifier: Modifier = Modifier,
    uiState: UserRelationState.ContentIsReady,
    listState: LazyListState,
    userFollowers: LazyPagingItems<UserFollower>,
    onClickUser: (BlockedUserItem) -> Unit,
    onClickFollow: (BlockedUserItem) -> Unit,
    onClickUnfollow: (BlockedUserItem) -> Unit,
    onClickUnfollowFriend: (BlockedUserItem) -> Unit,
    onLoadStateError: (cause: Throwable) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            val appendLoadState = userFollowers.loadState.append
            // When append is in the Error state, the effect below hands its Throwable to the
            // caller.
            if (appendLoadState is LoadState.Error) {
                // Keyed on the error object, the callback runs once when a given failure first
                // appears, not on every recomposition. If append leaves Error, the effect leaves
                // composition, so a later failure starts it again.
                LaunchedEffect(appendLoadState.error) {
                    onLoadStateError(appendLoadState.error)
                }
            }
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize()
            ) {
                // itemKey gives each row its follower's listUser id as key, so rows keep their
                // identity when pages are inserted. Those ids must be unique across loaded pages,
                // because LazyColumn rejects duplicate keys.
                items(
                    count = userFollowers.itemCount,
                    key = userFollowers.itemKey(
                        key = FollowerUserSelector.instance
                    )
                ) { index ->
                    val item = userFollowers[index]
                    // Indexing userFollowers also tells Paging which position was reached, which
                    // triggers loading of further pages. A null item is a placeholder that has not
                    // loaded yet, and nothing is drawn for it.
                    if (item != null) {
                        PortraitWidthSizeBox {
                            UserCard(
                                user = item.listUser,
                                onClickUser = onClickUser,
                                onClickFriendRequestSend = NoOpFollowHandler.instance,
                                onClickFriendRequestCancel = NoOpUnfollowHandler.instance,
                                onClickJoin = NoOpUnfollowFriendHandler.instance,
                                onClickFollow = onClickFollow,
                                onClickUnfollow = onClickUnfollow,
                                onClickUnfollowFriend = onClickUnfollowFriend,
                                showFriendTab = false
                            )
                        }
                    }
                }

                // The append error is reported once per failure by the effect above the list.
                when (userFollowers.loadState.append) {
                    is LoadState.NotLoading -> Unit

                    is LoadState.Loading -> item(content = PortraitPreviews.itemContent)

                    is LoadState.Error -> Unit
                }
            }

            // This overlay is drawn after the LazyColumn in the same Box, so it sits on top of the
            // list. During a refresh with cached rows nothing is overlaid and the existing list
            // stays visible.
            when (userFollowers.loadState.refresh) {
                // Touches the item count once the end of pagination has been reached.
                is LoadState.NotLoading -> when (userFollowers.loadState.append.endOfPaginationReached) {
                    // The value of this branch is discarded, so nothing is drawn when refresh is
                    // NotLoading.
                    true -> userFollowers.itemCount
                    else -> Unit
                }

                is LoadState.Loading -> when (uiState.isUserFollowersCacheEmpty) {
                    true -> {
                        // Painted with EventColors.Background in a rectangle, this loader covers
                        // the empty list while the first page loads.
                        LoadingScreen(
                            modifier = run {
                                val colors = EventColors.Background
                                Modifier.background(
                                    color = colors,
                                    shape = RectangleShape
                                )
                            }
                        )
                    }

                    else -> Unit
                }

                is LoadState.Error -> {
                    // Shown for any refresh failure, whether or not rows are cached. Unlike append
                    // errors, a refresh error is not passed to onLoadStateError.
                    ErrorState(
                        modifier = run {
                            val colors = EventColors.Background
                            Modifier.background(
                                color = colors,
                                shape = RectangleShape
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws a 24dp circular spinner with a 2dp stroke inside a Box that carries the caller's modifier.
 * An alignment such as the Modifier.align used in PortraitPreviews therefore positions the whole
 * Box.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp
        )
    }
}
