package app.userfriend.screen

import app.ui.common.BlockedUserItem

/**
 * Exactly one state is shown at a time; EmptyList and ContentIsReady are separate states.
 */
sealed interface FriendsUiState {
  /**
   * State when the friend list is loading.
   */
  data object LoadingState : FriendsUiState

  /**
   * State when the friend list is empty.
   */
  data object EmptyListState : FriendsUiState

  /**
   * State when the content is ready.
   * @param friends List of friends to be displayed.
   */
  data class ContentReady(val friends: List<BlockedUserItem>) : FriendsUiState

  /**
   * State when an error occurs.
   */
  data object ErrorState : FriendsUiState
}
