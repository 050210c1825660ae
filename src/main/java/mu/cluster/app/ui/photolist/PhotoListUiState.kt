/*
 * Screen state for the photo list: Loading, or ready content with a start index, a paged photo
 * flow and a loading flag.
 */
package mu.cluster.app.ui.photolist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

sealed interface PhotoListUiState {
    data object Loading : PhotoListUiState

    data class ContentIsReady(
        val initialIndex: Int,
        val photoDetailPagingFlow: Flow<PagingData<PhotoListItem.PhotoContent>>,
        val isLoading: Boolean,
    ) : PhotoListUiState
}
