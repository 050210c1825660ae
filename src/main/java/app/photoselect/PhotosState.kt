/*
 * Tells the photo screen whether a paging flow is ready or still loading.
 */
package app.photoselect

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

sealed interface PhotosState {
    data class ContentIsReady(val photosPagingFlow: Flow<PagingData<Photo>>) : PhotosState
    data object Loading : PhotosState
}
