/*
 * On a thumbnail click, builds a PhotoListingSelection of three positions counted without date
 * headers: the clicked item, the first visible content cell and the last visible content cell.
 * Grid layout indices are used directly as indexes into the paging snapshot, so both must list the
 * same items in the same order.
 */
package mu.cluster.app.ui.photolist

import mu.cluster.app.ui.photolist.PhotoListItem as Photo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.paging.compose.LazyPagingItems
import app.photolist.PhotoListingSelection

internal class PhotoSelectionLambda(
    private val items: LazyPagingItems<Photo>,
    private val layoutState: LazyGridState,
    private val onSelected: (PhotoListingSelection) -> Unit,
    private val rowOffset: Int,
    private val clickedItem: Photo?,
) : (Photo.PhotoContent) -> Unit {
    override fun invoke(p1: Photo.PhotoContent) {
        val list = items.itemSnapshotList
        val layout = layoutState.layoutInfo

        // Positions are reported without counting the date headers placed before them
        val clickedIndex = list.takeWhile { it != clickedItem }.count { it is Photo.DateHeader }

        // rowOffset is the clicked cell's grid index, so subtracting the headers before it gives a
        // photo-only position; for example, index 5 with two headers before it yields 3.
        return onSelected.invoke(
            PhotoListingSelection(
                rowOffset - clickedIndex,
                checkNotNull(layout.visibleItemsInfo.firstOrNull { list[it.index] is Photo.PhotoContent && it.offset.y >= 0 }).index.let { index ->
                    val first = list[index] as Photo.PhotoContent
                    // The first content cell whose top is at or below the viewport top, converted
                    // the same way; checkNotNull throws if no such cell is laid out.
                    index - list.takeWhile { it != first }.count { it is Photo.DateHeader }
                },
                checkNotNull(layout.visibleItemsInfo.lastOrNull { list[it.index] is Photo.PhotoContent && it.offset.y <= (layout.viewportSize.height - it.size.height) }).index.let { index ->
                    val last = list[index] as Photo.PhotoContent
                    // The last content cell whose bottom fits within the viewport height, with the
                    // headers before it subtracted in the same way.
                    index - list.takeWhile { it != last }.count { it is Photo.DateHeader }
                },
            ),
        )
    }
}
