/*
 * Holds the state and one-shot events of the friend search screen and starts its user actions.
 * Search results live in viewModelState, which uiState maps into a ContentState for the screen.
 * Errors, navigation targets, finish signals and paging load errors leave through shared flows.
 * Each action is launched in viewModelScope with exceptionHandler, so an uncaught failure is
 * emitted on errorEvents instead of ending the scope. Construction clears the results, refreshes
 * friends, then starts observing input.
 */
package mu.cluster.app.ui.friendsearch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import androidx.paging.PagingData
import friendsearch.CancelFriendRequestAction
import friendsearch.FollowAction
import friendsearch.ObserveInputAction
import friendsearch.PostFriendRequestAction
import friendsearch.ShowLoadStateErrorAction
import friendsearch.UnfollowAction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.common.BlockedUserItem
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper

class FriendSearchViewModel(
    application: Application,
    val apiClientWrapper: ApiClientWrapper,
    val accountRepository: AccountRepository,
    val navController: r_2,
) : AndroidViewModel(application) {
    // region Errors

    val searchQuery = MutableStateFlow("")

    /**
     * With no replay, an error emitted while nothing collects is dropped and not delivered later.
     */
    val errorEvents = MutableSharedFlow<Throwable>()
    /**
     * Same instance as errorEvents under a second name, so holders of it can also emit.
     */
    val errorEventsFlow = errorEvents

    // Forwards uncaught coroutine failures to the error events
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch { errorEvents.emit(exception) }
    }

    // endregion

    // region States

    data class ViewModelState(
        val searchedUsers: List<BlockedUserItem>? = null,
        val searchedUsersPagingFlow: Flow<PagingData<BlockedUserItem>>? = null,
    )

    /**
     * Search results; resetSearchResult replaces the whole value with the empty defaults.
     */
    val viewModelState = MutableStateFlow(ViewModelState())
    /**
     * Collection starts at once. At construction the paging flow is null, so the initial value is
     * Init.
     */
    val uiState = viewModelState.mapContentState().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        viewModelState.value.searchedUsersPagingFlow?.let(ContentState::ContentIsReady) ?: ContentState.Init
    )

    sealed class ContentState {
        data object Init : ContentState()

        data class ContentIsReady(val searchedUsersPagingFlow: Flow<PagingData<BlockedUserItem>>) : ContentState()
    }

    /**
     * Maps each ViewModelState to ContentIsReady when a paging flow is set, else to Init. Equal
     * consecutive results are not re-emitted by stateIn, and ContentIsReady compares its flow by
     * identity.
     */
    private fun StateFlow<ViewModelState>.mapContentState() =
        object : Flow<ContentState> {
            override suspend fun collect(collector: FlowCollector<ContentState>) {
                this@mapContentState.collect(object : FlowCollector<ViewModelState> {
                    override suspend fun emit(value: ViewModelState) {
                        // For example, after a reset searchedUsersPagingFlow is null, so Init is
                        // emitted.
                        val newValue = value.searchedUsersPagingFlow?.let(ContentState::ContentIsReady) ?: ContentState.Init
                        collector.emit(newValue)
                    }
                })
            }
        }

    // endregion

    // region Navigation

    val navigationEvents = MutableSharedFlow<Destination>()
    /**
     * Same instance as navigationEvents under a second name.
     */
    val navigationEventsFlow = navigationEvents

    sealed class Destination {
        data class Deeplink(val deeplinkUrl: String) : Destination()
        data class UserDetail(val username: String) : Destination()
        data object Finish : Destination()
    }

    // endregion

    // region Events

    private val finishEvents = MutableSharedFlow<Unit>()
    /**
     * Same instance as finishEvents, which makes the private field emittable from outside.
     */
    val finishEventsFlow = finishEvents

    /** Paging load errors, shown by the screen as a toast rather than a dialog. */
    val loadStateErrorEvents = MutableSharedFlow<Throwable>()

    // endregion

    fun resetSearchResult() {
        // Clears both the list and the paging flow, so uiState returns to Init.
        viewModelState.update { ViewModelState() }
        // Runs in its own coroutine. A refresh failure reaches errorEvents and leaves the cleared
        // state in place.
        viewModelScope.launch(exceptionHandler) { accountRepository.refreshFriends() }
    }

    /**
     * Runs after every property above is initialized. Placing it higher would let these calls see
     * uninitialized fields.
     */
    init {
        resetSearchResult()
        // Launched after the reset, so input observation starts from empty results.
        viewModelScope.launch(exceptionHandler) { ObserveInputAction(this@FriendSearchViewModel)() }
    }

    fun navigate(destination: Destination) {
        // Emits from a coroutine so the caller never suspends; with no collector the destination
        // is dropped.
        viewModelScope.launch(exceptionHandler) { navigationEvents.emit(destination) }
    }

    fun postFriendRequestActionChain(item: BlockedUserItem) {
        // Each call builds a new action for this item and invokes it. This action takes the item
        // first, the others take it second.
        viewModelScope.launch(exceptionHandler) { PostFriendRequestAction(item, this@FriendSearchViewModel)() }
    }

    fun cancelFriendRequestActionChain(item: BlockedUserItem) {
        viewModelScope.launch(exceptionHandler) { CancelFriendRequestAction(this@FriendSearchViewModel, item)() }
    }

    fun followActionChain(item: BlockedUserItem) {
        viewModelScope.launch(exceptionHandler) { FollowAction(this@FriendSearchViewModel, item)() }
    }

    fun unfollowActionChain(item: BlockedUserItem) {
        viewModelScope.launch(exceptionHandler) { UnfollowAction(this@FriendSearchViewModel, item)() }
    }

    /** A paging load error is shown like any other error of the screen. */
    fun showLoadStateErrorActionChain(error: Throwable) {
        // The error is passed on to the action, which decides how it is emitted.
        viewModelScope.launch(exceptionHandler) { ShowLoadStateErrorAction(this@FriendSearchViewModel, error)() }
    }
}
