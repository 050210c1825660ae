/*
 * Accepts a lazy grid item when the paging items hold a loaded entry at its index; placeholder
 * entries come back null and fail.
 */
package mu.cluster.app.ui.photolist

import androidx.paging.compose.LazyPagingItems as g0_2
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as n_2

class HasPhotoPredicate(
    private val photoMap: g0_2<PhotoListItem>
) : (n_2) -> Boolean {
    override fun invoke(it: n_2): Boolean {
        return photoMap.get(it.index) != null
    }
}
