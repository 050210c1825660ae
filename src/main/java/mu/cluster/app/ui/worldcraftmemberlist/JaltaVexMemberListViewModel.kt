/*
 * Holds the member list state for the craft screen and exposes it as a StateFlow of
 * MemberListState, along with one-shot flows for errors, navigation and post-delete dialogs.
 * loadMembers must run first, because deleteMember reads the craft id from the state it stores.
 * The shared flows have no replay, so an event emitted while nobody collects is dropped. Failures
 * in launched work reach errors through a common exception handler.
 */
package mu.cluster.app.ui.worldcraftmemberlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import mu.cluster.api.models.CraftMemberType
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.CraftRepository

class JaltaVexMemberListViewModel(
    private val craftRepository: CraftRepository,
    private val accountRepository: AccountRepository
) : ViewModel() {

    private val errorChannel = MutableSharedFlow<Throwable>()
    val errors: SharedFlow<Throwable> = errorChannel

    /**
     * Emitting is suspending and the handler is not, so it launches a coroutine to forward the
     * exception.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch {
            errorChannel.emit(exception)
        }
    }

    private val navigationChannel = MutableSharedFlow<Destination>()
    val navigation: SharedFlow<Destination> = navigationChannel

    private val state = MutableStateFlow(JaltaVexMemberListViewModelState())

    /**
     * Eager sharing with an initial value computed right away gives members a value before any
     * collector subscribes.
     */
    val members: StateFlow<MemberListState> = state
        .map { it.toMemberListState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toMemberListState())

    internal val dialogChannel = MutableSharedFlow<Unit>()
    val dialogs: SharedFlow<Unit> = dialogChannel

    sealed class Destination {
        data class Invite(val wrsId: String) : Destination()
        data class Profile(val username: String) : Destination()
        data object Finish : Destination()
    }

    fun dispatch(destination: Destination) {
        viewModelScope.launch(exceptionHandler) {
            navigationChannel.emit(destination)
        }
    }

    /**
     * The steps run in order: remove, signal the dialog, reload. If removeMember throws, neither
     * later step runs and the error goes to errors.
     */
    fun deleteMember(userId: String) {
        viewModelScope.launch(exceptionHandler) {
            // Before any load, wrsId is null and orEmpty passes an empty id.
            craftRepository.removeMember(state.value.wrsId.orEmpty(), userId)
            dialogChannel.emit(Unit)
            loadMembers(state.value.wrsId.orEmpty())
        }
    }

    /**
     * Loads the members of the craft; the list is editable when the signed-in user is its owner.
     */
    fun loadMembers(wrsId: String) {
        viewModelScope.launch(exceptionHandler) {
            state.update { it.startLoading() }
            try {
                val members = craftRepository.getMembers(wrsId)
                val userId = accountRepository.getAccount().userId
                // Example: if the account id is u1, a member u1 with role OWNER makes canEdit
                // true, while u1 with any other role leaves it false.
                val canEdit = members.any { it.user.userId == userId && it.role == CraftMemberType.Role.OWNER }
                state.update { it.copy(isLoading = false, wrsId = wrsId, members = members, canEdit = canEdit) }
            } catch (e: Throwable) {
                // Clearing the flag lets the screen leave the loading view with the previous
                // members. Rethrowing sends the error to the handler.
                state.update { it.copy(isLoading = false, wrsId = wrsId) }
                throw e
            }
        }
    }

    /**
     * Any non-loading state becomes a MemberList, with a null wrsId turned into an empty string.
     */
    private fun JaltaVexMemberListViewModelState.toMemberListState() =
        if (isLoading) {
            MemberListState.LoadingState
        } else {
            MemberListState.MemberList(wrsId ?: "", members, canEdit)
        }
}
