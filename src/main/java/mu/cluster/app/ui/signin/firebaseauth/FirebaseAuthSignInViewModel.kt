/*
 * Keeps the sign-in screen's state as flows. The ViewModelState flag is mapped into uiState, and
 * the package's extension functions update that flag, emit the chosen SocialProvider on events and
 * store errors in errorState.
 */
package mu.cluster.app.ui.signin.firebaseauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ConsumableEvents
import app.ui.common.SocialProvider
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import signin.firebase.SignInExceptionHandler
import signin.firebase.SignInStateMapper

class FirebaseAuthSignInViewModel(
    val accountRepository: AccountRepository,
    val apiClientWrapper: ApiClientWrapper
) : ViewModel() {

    sealed class UiEvent {
        data class ContentIsReady(
            val isProcessing: Boolean
        ) : UiEvent()
    }

    data class ViewModelState(
        val isProcessing: Boolean = false
    )

    val state = MutableStateFlow(ViewModelState())
    /**
     * This flow starts eagerly, so it collects from construction. Its initial value copies
     * isProcessing from state at that moment.
     */
    val uiState = SignInStateMapper(state)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            UiEvent.ContentIsReady(
                isProcessing = state.value.isProcessing,
            ),
        )

    val events = MutableSharedFlow<SocialProvider?>()
    /**
     * eventFlow, isLoadingFlow and errorFlow are the same mutable objects as the fields above
     * them, not read-only views.
     */
    val eventFlow = events
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val isLoadingFlow = isLoading
    val errorState = MutableStateFlow(ConsumableEvents.empty<Throwable>())
    val errorFlow = errorState

    /**
     * This handler is built last, so it receives this after every property above is set.
     */
    val exceptionHandler = SignInExceptionHandler(this)

}
