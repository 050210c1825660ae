package mu.cluster.app.ui.photolist

import mu.cluster.app.ui.photolist.PhotoListItem as Photo
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.photolist.PhotoListingSelection

internal class PhotoItemsLambda(
    private val actionsHolder: PhotoListUiState.Success,
    private val items: LazyPagingItems<Photo>,
    private val layoutState: LazyGridState,
    private val onSelected: (PhotoListingSelection) -> Unit,
) :
    Function5<LazyGridItemScope, Int, Photo?, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyGridItemScope,
        p2: Int,
        p3: Photo?,
        p4: Composer,
        p5: Int,
    ) {
        // Null items, such as placeholders for pages not yet loaded, draw nothing.
        p3?.let {
            when (it) {
                is Photo.DateHeader -> {
                    // The changed values 72 and 8 are passed to the composer as they stand and
                    // must match what the callee expects.
                    PhotoDateHeader(
                        item = it,
                        uploadedAt = actionsHolder.uploadedAt,
                        composer = p4,
                        changed = 72,
                    )
                }

                is Photo.PhotoContent ->
                    PhotoFullScreenImage(
                        item = it,
                        onSelected =
                            PhotoSelectionLambda(
                                items,
                                layoutState,
                                onSelected,
                                p2,
                                it,
                            ),
                        composer = p4,
                        changed = 8,
                    )
            }
        }
    }
}
