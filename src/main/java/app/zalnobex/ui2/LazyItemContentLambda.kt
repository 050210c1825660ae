/*
 * Builds the itemContent lambda for a lazy list. For each index it draws a WatchlistRow for that
 * liked world, passing both click handlers and a content lambda made from the same item.
 */
package app.zalnobex.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.zalnobex.WatchListItem

internal fun LazyItemContentLambda(
  items: List<WatchListItem.WorldLike>,
  onClickItem: (WatchListItem) -> Unit,
  onClickWorldLikeCancel: (WatchListItem) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { idx ->
  WatchlistRow(
    likeWatch = items[idx],
    onClick = onClickItem,
    onClickCancel = onClickWorldLikeCancel,
    content = ZalnoBexItemLambda(items[idx]),
  )
}
