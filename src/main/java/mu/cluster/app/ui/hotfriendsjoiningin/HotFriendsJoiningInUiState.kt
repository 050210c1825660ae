/*
 * Screen state for the hot friends list: Loading, or ContentIsReady holding the items.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import mu.cluster.app.model.OnlineHotContent

sealed interface HotFriendsJoiningInUiState {
  data class ContentIsReady(
      val hotFriendsJoiningIn: List<OnlineHotContent>,
  ) : HotFriendsJoiningInUiState

  data object Loading : HotFriendsJoiningInUiState
}
