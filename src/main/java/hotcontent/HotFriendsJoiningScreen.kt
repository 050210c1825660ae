/*
 * Shows the friends-joining hot content as a two-column grid, or an empty-state view when the list
 * is empty. Both sit under pull-to-refresh. The refresh state is a remembered boolean whose
 * inverse drives both the pull refresh state and the indicator. The handler built from that
 * boolean and onRefresh is what the pull gesture calls. Each grid cell delegates to
 * HotContentItemContent, which routes taps to onClickItem.
 */
package hotcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import refresh.rememberRefreshAction as rememberRefreshHandler
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInUiState

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HotFriendsJoiningList(
    modifier: Modifier = Modifier,
    uiState: HotFriendsJoiningInUiState.ContentIsReady,
    onRefresh: () -> Unit,
    onClickItem: (OnlineHotContent) -> Unit,
) {
    // Starts true, so refreshing starts false and no spinner shows on first composition. remember
    // keeps the value across recompositions.
    val isPullRefreshing = remember { mutableStateOf(true) }
    // Inverted: isPullRefreshing false gives refreshing true. derivedStateOf recomputes only when
    // isPullRefreshing changes.
    val refreshing by remember { derivedStateOf { !isPullRefreshing.value } }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = rememberRefreshHandler(0L, isPullRefreshing, onRefresh),
    )
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // pullRefresh sits on the Box, so the pull gesture works whether the grid or the empty
        // view is shown.
        if (uiState.hotFriendsJoiningIn.isEmpty()) {
            HotContentsEmpty()
        } else {
            val contents = uiState.hotFriendsJoiningIn
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Creates one cell per content. contentType maps every index to null through
                // NullContentLambda, so all cells share a single type for reuse. Each cell builds
                // a new HotContentItemContent and calls its LazyGridItemScope invoke with the
                // cell's index.
                items(
                    count = contents.size,
                    contentType = IndexedContentMapper(contents, NullContentLambda)
                ) { index ->
                    HotContentItemContent(contents, onClickItem).apply { invoke(index) }
                }
            }
        }

        // Declared after the content, so it draws above it at the top center.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
        )
    }
}
