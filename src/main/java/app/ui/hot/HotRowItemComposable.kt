/*
 * Draws one ranked world card in a row of worlds. The card's width is the spacing value in dp,
 * with an extra 8dp of end padding. Its rank is the list position, and a click hands the world to
 * the callback.
 */
package app.ui.hot

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mu.cluster.app.ui.main.hot.WorldListItem.World

class HotRowItemComposable(
    private val items: List<World>,
    private val spacing: Float,
    private val itemContent: (World) -> Unit
) : Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int, Unit> {
    override operator fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The index comes from the count of the same list, so it stays within range as long as
        // both use one snapshot.
        val item = items[index]
        // The rank is zero-based, so the first card gets rank 0 and the third gets rank 2. The
        // composer is passed through, and the change flags are reset to 0.
        RankedRoomCard(
            modifier = Modifier.width(spacing.dp).padding(end = 8.dp),
            item = item,
            rank = index,
            onClick = itemContent,
            composer = composer,
            changed = 0
        )
    }
}
