/*
 * Picks the friends screen view from the UI state: a loading indicator, an empty-state
 * illustration with a message, an error view, or a list. The list sits in a pull-to-refresh box,
 * builds each row through LazyFriendItem with the shared handler and content state, and hands the
 * pull gesture to the handler's refresh callback.
 */
package ro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import refresh.rememberRefreshAction
import androidx.compose.material.ExperimentalMaterialApi
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.report.AppColors
import app.report.ErrorState
import app.report.LoadingIndicator
import mu.cluster.app.R
import app.userfriend.screen.FriendsUiState

@Composable
fun EmptyFriendsView(
    modifier: Modifier = Modifier
) {
    // Coil's ImageRequest.Builder needs a Context, taken from the current composition.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.surface),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The drawable loads asynchronously and the placeholder shows until it is ready; the null
        // content description marks the image as decorative.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(R.drawable.zero_state_friend_graphic_light)
                    .placeholder(R.drawable.image_placeholder)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier.size(145.dp)
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Text
        Text(
            text = stringResource(id = R.string.friend_empty_text),
            color = AppColors.textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FriendsList(
    modifier: Modifier = Modifier,
    state: FriendsUiState.ContentReady,
    handler: UserFriendEventHandler
) {
    // Flag handed to rememberRefreshAction; it starts true and survives recomposition but not
    // leaving the composition.
    val pending = remember { mutableStateOf(true) }

    // Refreshing is the inverse of pending, so with the initial true the indicator starts idle;
    // derivedStateOf notifies readers only when the result flips.
    val isPending by remember { derivedStateOf { !pending.value } }

    // The refresh action receives both the flag and the handler's pull-to-refresh callback.
    val pullRefreshState = rememberPullRefreshState(
        isPending,
        rememberRefreshAction(state = pending, onRefresh = handler.onPullToRefresh)
    )


    val items = state.friends

    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {

        LazyColumn(modifier = Modifier.fillMaxSize()) {

            // Rows are keyed by position, and ListItemMapper with NullMapper reports null as every
            // row's content type, so all rows share one reuse pool.
            items(
                items.size,
                contentType = ListItemMapper(items, NullMapper)
            ) {
                // A new LazyFriendItem is built on each row composition; with brings its
                // LazyItemScope extension Item into reach.
                with(LazyFriendItem(items, handler, state)) {
                    Item(it)
                }
            }
        }

        // Drawn after the list so it sits on top, centred at the top edge, spinning while
        // isPending is true.
        PullRefreshIndicator(
            isPending,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
fun UserFriendsScreen(
    modifier: Modifier = Modifier,
    uiState: FriendsUiState,
    eventHandler: UserFriendEventHandler
) {
    // Any FriendsUiState subtype not matched here draws nothing.
    when (uiState) {
        is FriendsUiState.LoadingState -> LoadingIndicator(modifier)

        is FriendsUiState.EmptyListState -> EmptyFriendsView(modifier)

        is FriendsUiState.ErrorState -> ErrorState(modifier)

        is FriendsUiState.ContentReady -> FriendsList(modifier, uiState, eventHandler)

        else -> {}
    }
}
