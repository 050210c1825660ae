package mu.cluster.app.ui.likeduserlist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.likedusers.LikedUser

/**
 * The flow stays null until paging is set up, so consumers must handle null.
 */
data class LikedUserListViewModelState(
    val likedUserListPagingFlow: Flow<PagingData<LikedUser>>? = null
)

/**
 * The list shows once the paging flow is set up; until then the screen is loading.
 */
val LikedUserListViewModelState.toUiState: LikedUserListUiState
    get() = likedUserListPagingFlow?.let { LikedUserListUiState.ContentIsReady(it) }
        ?: LikedUserListUiState.Loading
