package mu.cluster.app.ui.friendsearch

import friendsearch.FriendSearchPagingSourceOld

/** Creates the paging source for searching users when the follow feature is disabled. */
class FallbackSearchPagerFactory(
    private val viewModel: FriendSearchViewModel,
    private val query: String,
) : () -> FriendSearchPagingSourceOld {

  /**
   * Unlike the newer source, this one also takes the account repository.
   */
  override fun invoke(): FriendSearchPagingSourceOld =
      FriendSearchPagingSourceOld(
          viewModel.apiClientWrapper,
          viewModel.accountRepository,
          viewModel.navController,
          query,
          SearchUsersPagerFactory.SEARCH_PAGE_SIZE,
      )
}
