/*
 * Draws one avatar from a list as a lazy grid item and passes the selection callback through to
 * AvatarItem.
 */
package app.cluster.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import avatar.AvatarInfo

class ItemRowContent(
    private val containerGap: List<AvatarInfo>,
    private val dataStoreRef: (AvatarInfo) -> (Unit),
) {
    /**
     * The index must lie within containerGap; a grid count larger than the list throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) =
        AvatarItem(item = containerGap[index], onItemSelected = dataStoreRef)
}
