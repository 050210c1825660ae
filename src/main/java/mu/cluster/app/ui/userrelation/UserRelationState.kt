/*
 * Models the user relation screen as loading or ready; the ready state carries one paged flow per
 * tab and names the tab to open first. The tabs are fixed objects, each with an analytics screen
 * and a pager index.
 */
package mu.cluster.app.ui.userrelation

import androidx.paging.PagingData
import app.analytics2.AnalyticsScreen
import kotlinx.coroutines.flow.Flow
import ui.userrelation.data.UserFollow
import ui.userrelation.data.UserFollower

sealed interface UserRelationState {
  /**
   * initialPage picks the tab opened first. The two flags report whether each tab's cache is
   * empty.
   */
  data class ContentIsReady(
    val initialPage: Tab,
    val userFollowsPagingFlow: Flow<PagingData<UserFollow>>,
    val userFollowersPagingFlow: Flow<PagingData<UserFollower>>,
    val isUserFollowsCacheEmpty: Boolean,
    val isUserFollowersCacheEmpty: Boolean,
  ) : UserRelationState

  data object Loading : UserRelationState

  sealed interface Tab {
    val screen: AnalyticsScreen
    val index: Int

    data object Following : Tab {
      override val screen = AnalyticsScreen.USER_RELATION_FOLLOW_LIST
      override val index = 0
    }

    data object Followers : Tab {
      override val screen = AnalyticsScreen.USER_RELATION_FOLLOWER_LIST
      override val index = 1
    }

    companion object {
      /**
       * This default equals Following's index, so the pager opens on Following.
       */
      const val defaultIndex = 0
    }
  }

  /**
   * Sorting by index keeps each tab's list position equal to its index: tabs[0] is Following and
   * tabs[1] is Followers.
   */
  companion object {
    // All tabs, ordered by their index
    val tabs: List<Tab> = listOf(Tab.Following, Tab.Followers).sortedBy { it.index }
  }
}
