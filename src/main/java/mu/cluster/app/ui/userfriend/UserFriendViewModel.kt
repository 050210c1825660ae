/*
 * Keeps the friends screen's state and runs its actions. Raw state lives in uiStateFlow and is
 * mapped into a FriendsUiState for display. Errors and navigation go out as consumable events on
 * their own state flows. Each action launches a helper from the screen package in viewModelScope
 * with exceptionHandler and passes this view model. Any uncaught failure is mapped by errorMapper
 * into a dialog error.
 */
package mu.cluster.app.ui.userfriend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import app.ui.common.Consumable as ConsumableEvents
import app.ui.common.ErrorMapper
import app.ui.common.SystemError as ErrorUiState
import app.ui.common.consumableEventOf
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import app.userfriend.screen.FriendsUiState
import app.userfriend.screen.transitionTo
import app.userfriend.screen.sentFriendRequest
import app.userfriend.screen.refreshFriends
import app.userfriend.screen.CancelFriendRequestAction
import app.ui.common.BlockedUserItem
import app.userfriend.screen.UserFriendEvent
import app.userfriend.screen.UserFriendViewModelState

class UserFriendViewModel(
  val apiClientWrapper: ApiClientWrapper,
  val accountRepository: AccountRepository,
  val savedStateHandle: SavedStateHandle,
  private val errorMapper: ErrorMapper,
  private val navigation: r_2
) : ViewModel() {
  private val errorState: MutableStateFlow<ConsumableEvents<ErrorUiState>> = MutableStateFlow(app.ui.common.ConsumableEvents.empty())
  val error: StateFlow<ConsumableEvents<ErrorUiState>> = errorState
  /**
   * Each uncaught exception from a coroutine launched with this handler replaces errorState with a
   * new consumable dialog error. Only the latest error is held, so an earlier unconsumed one is
   * overwritten.
   */
  val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(key = CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      viewModelScope.launch {
        errorState.value = consumableEventOf(
          errorMapper.toDialogError(exception)
        )
      }
    }
  }
  /**
   * Public and mutable; navigationEventsFlow is the same flow, typed read-only.
   */
  val navigationEvents: MutableStateFlow<ConsumableEvents<UserFriendEvent>> = MutableStateFlow(app.ui.common.ConsumableEvents.empty())
  val navigationEventsFlow: StateFlow<ConsumableEvents<UserFriendEvent>> = navigationEvents
  val uiStateFlow = MutableStateFlow(value = UserFriendViewModelState())
  /**
   * Checks run in order. A failed first refresh wins even if friends were loaded, a null list
   * means still loading, and an empty list shows the empty state. For example, isErrorFirstRefresh
   * false with friends = [] gives EmptyListState.
   */
  val uiState: StateFlow<FriendsUiState> = uiStateFlow.map { state ->
    when {
      state.isErrorFirstRefresh -> FriendsUiState.ErrorState
      state.friends == null -> FriendsUiState.LoadingState
      else -> {
        if (state.friends.isEmpty()) {
          FriendsUiState.EmptyListState
        } else {
          FriendsUiState.ContentReady(state.friends)
        }
      }
    }
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.Eagerly,
    initialValue = run {
      when {
        uiStateFlow.value.isErrorFirstRefresh -> FriendsUiState.ErrorState
        uiStateFlow.value.friends == null -> FriendsUiState.LoadingState
        else -> {
          val friends = uiStateFlow.value.friends
          if (friends.isNullOrEmpty()) {
            FriendsUiState.EmptyListState
          } else {
            FriendsUiState.ContentReady(friends)
          }
        }
      }
    }
  )

  fun navigateTo(destination: UserFriendEvent) {
    viewModelScope.launch(context = exceptionHandler) {
      transitionTo(this@UserFriendViewModel, destination)
    }
  }

  // The screen's request, cancel and pull-to-refresh actions; failures go to the error flow.
  fun sendRequest(user: BlockedUserItem) {
    viewModelScope.launch(context = exceptionHandler) { sentFriendRequest(this@UserFriendViewModel, user) }
  }

  fun cancelFriendRequest(user: BlockedUserItem) {
    viewModelScope.launch(context = exceptionHandler) { CancelFriendRequestAction(this@UserFriendViewModel, user).run() }
  }

  fun getFriends() {
    viewModelScope.launch(context = exceptionHandler) { refreshFriends(this@UserFriendViewModel) }
  }
}
