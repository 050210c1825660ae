/*
 * Holds the view model's UI fields and turns them into screen state: toState yields Loading while
 * worldsPagingFlow is null, and otherwise ContentIsReady carrying the flow and its flags.
 */
package mu.cluster.app.ui.myworld

import androidx.paging.PagingData
import app.ui.common.ListWorld
import kotlinx.coroutines.flow.Flow

internal data class MyWorldViewModelState(
    val isRefreshing: Boolean = false,
    val isDeleting: Boolean = false,
    val worlds: List<ListWorld>? = null,
    val worldsPagingFlow: Flow<PagingData<ListWorld>>? = null,
    val modalBottomSheetType: WorldDialogState = WorldDialogState.None,
) {
    /** Loading until the first refresh has built the paged list. */
    fun toState(): MyWorldState = worldsPagingFlow?.let {
        // The worlds list is not passed on; only the paging flow reaches the screen state.
        MyWorldState.ContentIsReady(
            worldsPagingFlow = it,
            isRefreshing = isRefreshing,
            isDeleting = isDeleting,
            modalBottomSheetType = modalBottomSheetType,
        )
    } ?: MyWorldState.Loading
}
