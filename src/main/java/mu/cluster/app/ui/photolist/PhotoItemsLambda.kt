/*
 * Renders one cell of the paged photo grid from the item scope, the cell index and the item,
 * drawing either a date header or a thumbnail. For a thumbnail it builds a PhotoSelectionLambda
 * with the cell index. On a click, that lambda reads the paging snapshot and the grid layout and
 * reports the positions to onSelected.
 */
package mu.cluster.app.ui.photolist

import mu.cluster.app.ui.photolist.PhotoListItem as Photo
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.photolist.PhotoListingSelection

internal class PhotoItemsLambda(
    private val actionsHolder: PhotoListState.ContentIsReady,
    private val items: LazyPagingItems<Photo>,
    private val layoutState: LazyGridState,
    private val onSelected: (PhotoListingSelection) -> Unit,
) :
    @Composable (LazyGridItemScope, Int, Photo?) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyGridItemScope,
        p2: Int,
        p3: Photo?,
    ) {
        // A null item, such as a paging placeholder that has not loaded yet, draws nothing in the
        // cell.
        p3?.let {
            when (it) {
                is Photo.DateHeader -> {
                    // Each header uses the refresh time held by ContentIsReady as its reference
                    // time, so all headers share one value until the next refresh.
                    PhotoDateHeader(
                        header = it,
                        now = actionsHolder.refreshedAt,
                    )
                }

                is Photo.PhotoContent ->
                    PhotoThumbnail(
                        photo = it,
                        onClick =
                            PhotoSelectionLambda(
                                items,
                                layoutState,
                                onSelected,
                                p2,
                                it,
                            ),
                    )
            }
        }
    }
}
