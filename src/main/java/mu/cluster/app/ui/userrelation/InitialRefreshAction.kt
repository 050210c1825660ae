/*
 * Builds two paging pipelines, one for the users the view model's user follows and one for that
 * user's followers, and stores both in the view model state in a single update. Each pager reads
 * pages from a DAO query keyed by `userId`. A remote mediator fills that local store. Each stored
 * row is then mapped to a UI item that wraps a converted user model. Caching in the view model
 * scope lets new collectors reuse pages that have already loaded, rather than starting the load
 * again.
 */
package mu.cluster.app.ui.userrelation

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import mu.cluster.app.data.db.entity.UserFollowEntity
import mu.cluster.app.data.db.entity.UserFollowerEntity
import mu.cluster.app.model.User
import ui.userrelation.data.UserFollow
import ui.userrelation.data.UserFollowListRemoteMediator
import ui.userrelation.data.UserFollower
import ui.userrelation.data.UserFollowerListRemoteMediator

/**
 * Replaces the follows and followers paging flows of the view model state with freshly built,
 * view-model-scoped ones.
 */
internal class InitialRefreshAction(private val viewModel: UserRelationViewModel) {

    /**
     * The opt-in is needed because the `Pager` constructor that accepts a `RemoteMediator` is
     * marked experimental.
     */
    @OptIn(ExperimentalPagingApi::class)
    suspend fun run() {
        // `update` retries the lambda if the state changes concurrently, so the pagers may be
        // built more than once, and only the final result is kept.
        viewModel.uiState.update { state ->
            val userFollowsPagingFlow = Pager(
                config = PagingConfig(pageSize = 30, initialLoadSize = 30),
                initialKey = null,
                remoteMediator = UserFollowListRemoteMediator(viewModel.userFollowRepository, userId = viewModel.userId),
                pagingSourceFactory = { viewModel.userFollowRepository.userFollowDao.pagingByFollowedUser(viewModel.userId) },
            ).flow.map { pagingData ->
                pagingData.map { userFollow: UserFollowEntity ->
                    UserFollow(id = userFollow.id, listUser = User.fromEntity(userFollow).toUserUIModel())
                }
            }.cachedIn(viewModel.viewModelScope)

            // This mirrors the follows pipeline with the follower repository and DAO. The initial
            // load of 30 equals one page, rather than the default of three pages.
            val userFollowersPagingFlow = Pager(
                config = PagingConfig(pageSize = 30, initialLoadSize = 30),
                initialKey = null,
                remoteMediator = UserFollowerListRemoteMediator(viewModel.userFollowerRepository, userId = viewModel.userId),
                pagingSourceFactory = { viewModel.userFollowerRepository.userFollowerDao.pagingByFollowingUserId(viewModel.userId) },
            ).flow.map { pagingData ->
                pagingData.map { userFollower: UserFollowerEntity ->
                    UserFollower(id = userFollower.id, listUser = User.fromEntity(userFollower).toUserUIModel())
                }
            }.cachedIn(viewModel.viewModelScope)

            // `copy` replaces only the two flows and keeps `initialPage` and both cache-empty
            // flags as they were.
            state.copy(
                userFollowsPagingFlow = userFollowsPagingFlow,
                userFollowersPagingFlow = userFollowersPagingFlow,
            )
        }
    }
}
