package app.ui.hot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mu.cluster.app.ui.main.hot.WorldListItem

/** Recomposes the ranked card for the given world entry. */
fun HotFriendsSectionWrapper(
    modifier: Modifier,
    item: WorldListItem.World,
    index: Int,
    onClick: (WorldListItem) -> Unit
): @Composable () -> Unit = {
    RankedRoomCard(
        modifier = modifier,
        item = item,
        rank = index,
        onClick = onClick
    )
}
