/*
 * Builds the photo grid's content each time it is invoked. It gives the scope, the paging items,
 * PhotoListItemSpanProvider and a PhotoItemsLambda to j3_2.e. It then checks only the append load
 * state: an error goes to onError, and loading adds one stub row.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import io.sentry.j3_2
import mu.cluster.app.R

internal class LazyGridContentLambda(
    private val items: LazyPagingItems<PhotoListItem>,
    private val onError: (Throwable) -> Unit,
    private val photoCallbacks: PhotoListState.ContentIsReady,
    private val gridState: LazyGridState,
    private val onPhotoSelected: (PhotoListingSelection) -> Unit,
) : (LazyGridScope) -> Unit {
    
    override fun invoke(scope: LazyGridScope) {
        // A new PhotoItemsLambda is built on every invocation from the same constructor values.
        val itemsLambda = PhotoItemsLambda(
            photoCallbacks = photoCallbacks,
            items = items,
            gridState = gridState,
            onPhotoSelected = onPhotoSelected
        )
        j3_2.e(
            scope,
            items,
            PhotoListItemSpanProvider,
            itemsLambda,
            10
        )
        
        // This runs on every rebuild of the grid content, so onError can fire more than once while
        // append stays Error. NotLoading adds nothing.
        when (val append = items.loadState.append) {
            is LoadState.Error -> onError(append.error)
            is LoadState.Loading -> {
                // Added after the paging rows, so the stub appears below the last loaded page.
                scope.item {
                    PhotoListingComposableStub(
                        title = stringResource(id = R.string.photolisting_loading_text)
                    )
                }
            }
            else -> {}
        }
    }
}
