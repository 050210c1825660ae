package app.photoselect

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The flow is null until the first refresh builds it.
 */
data class PhotoSelectViewModelState (
    val photosPagingFlow: Flow<PagingData<Photo>>? = null
)

/**
 * The grid shows once the paging flow is built; until the first refresh the screen is loading.
 */
fun PhotoSelectViewModelState.toPhotosState(): PhotosState =
    photosPagingFlow?.let { PhotosState.ContentIsReady(it) } ?: PhotosState.Loading
