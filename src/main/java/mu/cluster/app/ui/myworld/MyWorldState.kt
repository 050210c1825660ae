/*
 * Loading, or ContentIsReady carrying the world paging flow, refresh and delete flags, and the
 * open bottom sheet.
 */
package mu.cluster.app.ui.myworld

import androidx.paging.PagingData
import app.ui.common.ListWorld
import kotlinx.coroutines.flow.Flow

sealed interface MyWorldState {
    data class ContentIsReady(
        val worldsPagingFlow: Flow<PagingData<ListWorld>>,
        val isRefreshing: Boolean,
        val isDeleting: Boolean,
        val modalBottomSheetType: WorldDialogState
    ) : MyWorldState

    data object Loading : MyWorldState
}
