/*
 * Holds the invite-member screen's state and one-shot events. A mutable state flow is mapped
 * through toUiState into the read-only state the UI observes, while errors and UI events travel
 * over shared flows that the activity collects. init starts the loading work under a shared
 * exception handler. That handler clears the loading and inviting flags and re-emits the failure
 * as an error.
 */
package mu.cluster.app.ui.worldcraftinvitemember

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.CraftRepository
import app.jaltavex.invite.initialize
import app.ui.common.BlockedUserItem
import mu.cluster.app.model.User

@HiltViewModel
class JaltaVexInviteMemberViewModel @Inject constructor(
    internal val accountRepository: AccountRepository,
    internal val craftRepository: CraftRepository,
    private val navController: r_2?,
) : ViewModel() {

    private val mutableErrors = MutableSharedFlow<Throwable>()
    val errors: SharedFlow<Throwable> = mutableErrors

    /**
     * The handler is not itself a suspending context, so it launches a new coroutine in
     * viewModelScope to update state and call the suspending emit.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, t ->
        viewModelScope.launch {
            mutableState.update {
                // Clears isLoading and isInviting so the screen leaves its loading state and the
                // invitation overlay after a failure.
                it.copy(isLoading = false, isInviting = false)
            }
            // With no replay or buffer, an error emitted while no collector is active is dropped
            // rather than queued.
            mutableErrors.emit(t)
        }
    }

    internal val mutableState = MutableStateFlow(JaltaVexInviteMemberViewModelState())
    internal val state: StateFlow<JaltaVexInviteMemberState> =
        mutableState.map {
            it.toUiState()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, mutableState.value.toUiState())

    internal val mutableUiEvents = MutableSharedFlow<UiEvent>()
    val uiEvents: SharedFlow<UiEvent> = mutableUiEvents

    fun init(wRsId: String) {
        viewModelScope.launch(exceptionHandler) {
            // Any exception thrown here reaches exceptionHandler, instead of crashing the scope.
            initialize(wRsId)
        }
    }

    /** Turns the signed-in user's friends into list rows, each with a fresh row id. */
    internal val userItemMapper = UserItemMapper(navController ?: r_2())

    class UserItemMapper(private val uuidGenerator: r_2) {
        fun toBlockedUserItem(user: User): BlockedUserItem = user.toUserUIModel().copy(id = uuidGenerator.i())
    }

    /**
     * The toString overrides give each event a short, readable name when it is printed.
     */
    sealed class UiEvent {
        data object FinishEvent : UiEvent() {
            override fun toString() = "Finish"
        }

        data object InviteAndFinishEvent : UiEvent() {
            override fun toString() = "InviteAndFinish"
        }
    }
}
