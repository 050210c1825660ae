/*
 * Holds the screen state in a MutableStateFlow and exposes it as a mapped view state, uiState.
 * One-shot events and errors go out through shared flows that have no replay. refreshFriendUsers
 * and prepareMessageThread run their suspend work on viewModelScope, and exceptionHandler passes
 * any failure to errors.
 */
package mu.cluster.app.ui.dalnevel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.MessageRepository
import kotlin.String as ChannelKey
import app.dalnevel.prepareMessageThread as prepareMessageThreadSuspend
import app.dalnevel.refreshFriendUsers as refreshFriendUsersSuspend
import app.dalnevel.searchFriends
import mu.cluster.app.model.User

class DalneVelViewModel(
    val accountRepository: AccountRepository,
    val messageRepository: MessageRepository,
    val navController: r_2?,
) : ViewModel() {

    /**
     * With no replay and no buffer, an emit that happens when nothing is collecting is dropped.
     */
    private val errorChannel = MutableSharedFlow<Throwable>()
    val errors = errorChannel

    /**
     * The handler itself cannot suspend, so it starts a new coroutine to emit the throwable.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            errorChannel.emit(throwable)
        }
    }

    val state = MutableStateFlow(ViewModelState())

    /**
     * Has the same no-replay rule as errors: an event emitted while the activity is stopped is
     * lost.
     */
    val eventChannel = MutableSharedFlow<ViewModelEvent>()
    val events = eventChannel

    /**
     * Eagerly starts mapping at once; the initial value comes from state.value, so uiState.value
     * is filled in before the first map runs.
     */
    val uiState = state.map { it.toViewState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toViewState())

    fun refreshFriendUsers() {
        viewModelScope.launch(exceptionHandler) {
            refreshFriendUsersSuspend()
        }
    }

    /**
     * onPrepared receives the channel key, or null.
     */
    fun prepareMessageThread(user: User, onPrepared: (ChannelKey?) -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            prepareMessageThreadSuspend(user, onPrepared)
        }
    }

    fun transitionTo(destination: ViewModelEvent) {
        // Unlike the two calls above, this launch is not given exceptionHandler, so its failures
        // do not reach errors.
        viewModelScope.launch { TransitionToCoroutine(this@DalneVelViewModel, destination).run() }
    }

    /** Keeps the typed filter; the view state filters the friends by it. */
    fun search(filter: kotlin.String) = searchFriends(filter)

    /**
     * Finish makes the activity restart or finish; Thread makes it prepare and open a thread for
     * the given user.
     */
    sealed class ViewModelEvent {
        data object Finish : ViewModelEvent()
        data class Thread(val user: User) : ViewModelEvent()
    }
}
