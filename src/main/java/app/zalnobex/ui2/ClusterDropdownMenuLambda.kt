package app.zalnobex.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mu.cluster.app.ui.zalnobex.WatchListItem

// Content of the ClusterDropdownMenu: a single entry acting on the given item.
internal fun ClusterDropdownMenuLambda(
  expanded: MutableState<Boolean>,
  onItemClick: (WatchListItem) -> Unit,
  item: WatchListItem,
): @Composable ColumnScope.() -> Unit = {
  DropdownMenuItem(
    text = { TitleTextLambda(item)() },
    onClick = ClickAndDismissAction(expanded, onItemClick, item),
  )
}
