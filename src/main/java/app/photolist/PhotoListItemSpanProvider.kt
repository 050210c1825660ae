package app.photolist

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as a0_2
import androidx.compose.foundation.lazy.grid.GridItemSpan as b_2
import mu.cluster.app.ui.photolist.PhotoListItem

// Date headers span the full line; photos take a single cell.
private object PhotoListItemSpanProvider : (a0_2, PhotoListItem) -> b_2 {

    /**
     * Headers take their span from scope.a(); photo items always span 1.
     */
    override fun invoke(scope: a0_2, item: PhotoListItem): b_2 {
        val span = when (item) {
            is PhotoListItem.DateHeader -> scope.maxLineSpan
            is PhotoListItem.PhotoContent -> 1
        }
        return b_2(span)
    }
}
