/*
 * Turns a search query into a cached, paged flow of users whose friend status follows the account
 * repository, and publishes it in the view model state. The follow feature flag picks the paging
 * source and which repository flow is merged into each page.
 */
package mu.cluster.app.ui.friendsearch

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.context.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import mu.cluster.app.model.FriendStatusWithUserId

/** Updates search results from an entered query. */
class SearchUsersCoroutine(
    private val query: String,
    private val viewModel: FriendSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // An empty query emits nothing, so the previous results stay shown.
    if (query.isEmpty()) {
      return
    }
    val state = viewModel.viewModelState.value
    val useFriends = FeatureFlag.FOLLOW_PHASE1.isEnabled(viewModel.getApplication())
    val accountRepository = viewModel.accountRepository

    val requests =
        if (useFriends) {
          // Each emitted status map becomes a list with one FriendStatusWithUserId per key and
          // value, so FriendStatusTransform can match items by user id.
          Pager(
                  PagingConfig(pageSize = 30, initialLoadSize = 30),
                  pagingSourceFactory = SearchUsersPagerFactory(viewModel, query))
              .flow
              .cachedIn(viewModel.viewModelScope)
              .combine(accountRepository.friendStatusesFlow.map { statuses -> statuses.map { FriendStatusWithUserId(it.key, it.value) } }, FriendStatusTransform())
              .cachedIn(viewModel.viewModelScope)
        } else {
          Pager(
                  PagingConfig(pageSize = 30, initialLoadSize = 30),
                  pagingSourceFactory = FallbackSearchPagerFactory(viewModel, query))
              .flow
              .cachedIn(viewModel.viewModelScope)
              .combine(accountRepository.friendRequestsFlow, FriendRequestTransform())
              .cachedIn(viewModel.viewModelScope)
        }
    // Keeps searchedUsers from the state read earlier and replaces only the result flow.
    viewModel.viewModelState.emit(FriendSearchViewModel.ViewModelState(state.searchedUsers, requests))
  }
}
