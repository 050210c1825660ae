/*
 * UI states for the liked-user list: either loading, or ready with a paged stream of liked users.
 */
package mu.cluster.app.ui.likeduserlist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.likedusers.LikedUser

sealed interface LikedUserListUiState {
    data class ContentIsReady(
        val likedUserListPagingFlow: Flow<PagingData<LikedUser>>
    ) : LikedUserListUiState
    data object Loading : LikedUserListUiState
}
