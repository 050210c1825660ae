package mu.cluster.app.ui.friendsearch

import androidx.paging.PagingData
import androidx.paging.map
import mu.cluster.app.model.FriendStatusWithUserId
import app.ui.common.BlockedUserItem

/**
 * Simple suspend lambda function that combines a list of BlockedUserItems with an up-to-date list
 * of friend statuses.
 */
class FriendStatusTransform :
    suspend (PagingData<BlockedUserItem>, List<FriendStatusWithUserId>) -> PagingData<BlockedUserItem> {
  /**
   * Runs whenever either the page data or the status list changes, so each emission reflects the
   * latest statuses.
   */
  override suspend fun invoke(
      data: PagingData<BlockedUserItem>,
      relevantData: List<FriendStatusWithUserId>,
  ): PagingData<BlockedUserItem> = data.map(FriendStatusLookup(relevantData))
}
