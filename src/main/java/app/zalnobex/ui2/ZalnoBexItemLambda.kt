package app.zalnobex.ui2

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.zalnobex.WatchListItem

// Recomposes the row of a single liked world.
internal fun ZalnoBexItemLambda(item: WatchListItem.WorldLike): @Composable () -> Unit = {
  MessageItem(item)
}
