/*
 * Holds the user relation screen's state: the starting tab, two nullable paging flows and two
 * cache-empty flags.
 */
package mu.cluster.app.ui.userrelation

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ui.userrelation.data.UserFollow
import ui.userrelation.data.UserFollower

/**
 * Both flows stay null until a refresh assigns them. Both cache flags start as true.
 */
data class UserRelationViewModelState(
    val initialPage: UserRelationState.Tab = UserRelationState.Tab.Following,
    val userFollowsPagingFlow: Flow<PagingData<UserFollow>>? = null,
    val userFollowersPagingFlow: Flow<PagingData<UserFollower>>? = null,
    val isUserFollowsCacheEmpty: Boolean = true,
    val isUserFollowersCacheEmpty: Boolean = true,
)
