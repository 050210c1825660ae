package app.photoselect

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The flow is null until the first refresh builds it.
 */
data class PhotoSelectViewModelState (
    val photosPagingFlow: Flow<PagingData<Photo>>? = null
)
