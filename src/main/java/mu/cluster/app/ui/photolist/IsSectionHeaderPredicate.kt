/*
 * Accepts a grid item only when the paging entry at its index is a DateHeader, returning false for
 * photos and for entries not yet loaded.
 */
package mu.cluster.app.ui.photolist

import androidx.paging.compose.LazyPagingItems as g0_2
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as n_2

class IsSectionHeaderPredicate(
    private val photoMap: g0_2<PhotoListItem>
) : Function1<n_2, Boolean> {
    override fun invoke(it: n_2): Boolean {
        return photoMap.get(it.index) is PhotoListItem.DateHeader
    }
}
