package mu.cluster.app.ui.friendsearch

import androidx.paging.PagingData
import androidx.paging.map
import mu.cluster.app.model.FriendRequest
import app.ui.common.BlockedUserItem

/**
 * Simple suspend lambda function that combines a list of BlockedUserItems with an up-to-date list
 * of friend requests.
 */
class FriendRequestTransform :
    suspend (PagingData<BlockedUserItem>, List<FriendRequest>) -> PagingData<BlockedUserItem> {
  /**
   * Re-maps every loaded item whenever the request list emits, not only the changed ones.
   */
  override suspend fun invoke(
      values: PagingData<BlockedUserItem>,
      requests: List<FriendRequest>,
  ): PagingData<BlockedUserItem> = values.map(FriendRequestLookup(requests))
}
