package mu.cluster.app.ui.friendsearch

import friendsearch.FriendSearchPagingSource

/** Creates the paging source for searching users. */
class SearchUsersPagerFactory(
    private val viewModel: FriendSearchViewModel,
    private val query: String,
) : () -> FriendSearchPagingSource {
  /**
   * A new paging source is built on each call, because Paging requires a fresh source after every
   * invalidation.
   */
  override fun invoke(): FriendSearchPagingSource =
      FriendSearchPagingSource(
          viewModel.apiClientWrapper,
          viewModel.navController,
          query,
          SEARCH_PAGE_SIZE,
      )

  companion object {
    /** The number of search results to request from the search API at a time */
    internal const val SEARCH_PAGE_SIZE = 50
  }
}
