/*
 * Draws the world tab. It fills the space it is given. When there are no liked worlds it shows the
 * World empty state. Otherwise it shows a lazy column with 16dp padding and 8dp gaps between rows,
 * with one row per liked world.
 */
package app.zalnobex.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mu.cluster.app.ui.zalnobex.ListTab
import mu.cluster.app.ui.zalnobex.WatchListItem
import mu.cluster.app.ui.zalnobex.WorldTabUiState

@Composable
internal fun ZalnoBexScreen(
    modifier: Modifier = Modifier,
    uiState: WorldTabUiState,
    listState: LazyListState,
    onClickItem: (WatchListItem) -> Unit,
    onClickWorldLikeCancel: (WatchListItem) -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // An empty worldLikes list never builds the LazyColumn, so listState is left untouched.
        if (uiState.worldLikes.isEmpty()) {
            EmptyState(tab = ListTab.World)
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val items = uiState.worldLikes
                // ItemKeyLambda wraps NullLambda here, so every row's content type is null and all
                // rows count as one type for reuse. No key is passed, so rows are identified by
                // their position. The items are read from uiState.worldLikes each time this block
                // runs.
                items(count = items.size, contentType = ItemKeyLambda(items = items, keyFunction = NullLambda), itemContent = LazyItemContentLambda(items = items, onClickItem = onClickItem, onClickWorldLikeCancel = onClickWorldLikeCancel))
            }
        }
    }
}
