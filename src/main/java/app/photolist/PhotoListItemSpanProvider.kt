package app.photolist

import f0.a0_2
import f0.b_2
import mu.cluster.app.ui.photolist.PhotoListItem

// Date headers span the full line; photos take a single cell.
private object PhotoListItemSpanProvider : (a0_2, PhotoListItem) -> b_2 {

    /**
     * Headers take their span from scope.a(); photo items always span 1.
     */
    override fun invoke(scope: a0_2, item: PhotoListItem): b_2 {
        val span = when (item) {
            is PhotoListItem.DateHeader -> scope.a()
            is PhotoListItem.PhotoContent -> 1
        }
        return b_2(d1.b_2.a(span))
    }
}
