/*
 * Holds the friend screen's state and its actions. uiState merges the repository's friend lists,
 * mapped by MappedFriendFlow, with filterState and keeps whichever emitted last. Each action
 * launches a coroutine in viewModelScope that carries exceptionHandler. An uncaught exception
 * there is passed to ErrorHandler and re-emitted on errors.
 */
package mu.cluster.app.ui.main.friend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import app.ui.common.BlockedUserItem
import app.ui.common.Consumable
import app.ui.common.ConsumableEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import deeplink.DeeplinkOrigin
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.FriendUsersFlow
import app.analytics2.Destination as RoomEntryOrigin
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.User

@HiltViewModel
class FriendViewModel @Inject constructor(
  internal val accountRepository: AccountRepository,
  val uuidProvider: r_2,
) : ViewModel() {

  sealed class Destination {
    data class User(val username: String) : Destination()
    data object FriendSearch : Destination()
    data class Deeplink(val url: String, val trackingParam: DeeplinkOrigin) : Destination()
  }

  sealed class UiState {
    data class ContentIsReady(
      val onlineFriends: List<BlockedUserItem>,
      val allFriends: List<BlockedUserItem>,
      val requests: List<BlockedUserItem>,
      val isRefreshing: Boolean
    ) : UiState()

    data object Init : UiState()

    /**
     * order is the pager page index for the filter. FilterSelectEffect scrolls to it, and
     * FriendContentEffect maps a page index back to a filter, so the values 0, 1 and 2 must stay
     * in step with both.
     */
    sealed class Filter(val order: Int) {
      data object OnlineFilter : Filter(order = 0)

      data object AllFilter : Filter(order = 1)

      data object RequestFilter : Filter(order = 2)
    }

    companion object {
      /**
       * Leaves out RequestFilter. Sorting by order keeps both lists in page order, whatever order
       * they are written in.
       */
      val primaryFilters = listOf(
        Filter.OnlineFilter,
        Filter.AllFilter,
      ).sortedBy { it.order }

      val allFilters = listOf(
        Filter.OnlineFilter,
        Filter.AllFilter,
        Filter.RequestFilter,
      ).sortedBy { it.order }
    }
  }

  /**
   * No replay, so an error emitted while nothing collects errorEvents is dropped.
   */
  internal val errors = MutableSharedFlow<Throwable>()
  val errorEvents = errors
  /**
   * Given to every action launch below. It only touches the model when an exception arrives, so
   * building it during construction is fine.
   */
  val exceptionHandler = ErrorHandler(model = this)

  internal val filterState = MutableStateFlow<UiState>(UiState.Init)
  /**
   * Both stateIn calls start eagerly, so the repository is observed from construction until
   * viewModelScope ends. Writing filterState replaces the shown state until the repository emits
   * again.
   */
  val uiState = merge(
    MappedFriendFlow(
      source = FriendUsersFlow(accountRepository.friendUserSaver.observeFriends()),
      model = this
    )
      .stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = UiState.Init
      ),
    filterState
  ).stateIn(
    scope = viewModelScope,
    started = SharingStarted.Eagerly,
    initialValue = UiState.Init
  )

  internal val pendingNavigation = MutableStateFlow<Consumable<Unit>>(ConsumableEvents.empty())
  val pendingNavigationFlow = pendingNavigation

  /**
   * Also has no replay, so destinations emitted without a collector are lost.
   */
  internal val refreshEvents = MutableSharedFlow<Destination>()
  val refreshEventsFlow = refreshEvents

  internal val searchQueries = MutableStateFlow<Consumable<Unit>>(ConsumableEvents.empty())
  val searchQueriesFlow = searchQueries

  /**
   * Both flags default to false and are handed to FriendRefreshCoroutine, which runs as the
   * launched block.
   */
  fun refresh(
    forceReload: Boolean = false,
    showLoading: Boolean = false
  ) {
    viewModelScope.launch(
      context = exceptionHandler,
      block = FriendRefreshCoroutine(
        showLoading = showLoading,
        model = this@FriendViewModel,
        forceReload = forceReload
      )
    )
  }

  fun navigate(destination: Destination) {
    viewModelScope.launch(context = exceptionHandler, block = TransitionToEmitter(this, destination))
  }

  fun onClickUser(user: BlockedUserItem) {
    viewModelScope.launch(context = exceptionHandler, block = FriendNavigateCoroutine(this, user))
  }

  fun onClickJoin(user: BlockedUserItem, origin: RoomEntryOrigin) {
    viewModelScope.launch(context = exceptionHandler, block = FriendJoinRoomCoroutine(user, this, origin))
  }

  /** Accepts the user's request: the user is saved as a friend. */
  fun acceptFriendRequest(user: BlockedUserItem) {
    viewModelScope.launch(context = exceptionHandler) {
      accountRepository.updateUser(User.fromListUser(user).copy(friendStatus = FriendStatus.Friend))
    }
  }

  /**
   * Turns the list item back into a User and hands it to denyFriend. A thrown error ends up on
   * errors.
   */
  fun denyFriendRequest(user: BlockedUserItem) {
    viewModelScope.launch(context = exceptionHandler) {
      accountRepository.denyFriend(User.fromListUser(user))
    }
  }

  /** Asks the main screen to open the drawer once (collected by MainActivity). */
  fun onDetectDrawerOpenGesture() {
    searchQueries.value = ConsumableEvents.openDrawer()
  }
}
