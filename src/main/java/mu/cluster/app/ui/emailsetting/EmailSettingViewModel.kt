/*
 * Holds the email setting screen's state and turns it into a UiState stream for the composables. A
 * local ViewModelState flow is merged with the stored account. The first account row fills in an
 * EmailSetting when none is loaded, and each value is mapped to Init or ContentIsReady and kept
 * hot in viewModelScope. User actions launch coroutines with the shared exception handler, so
 * their failures come out on errorEvents, and navigation requests are emitted on navigationEvents.
 */
package mu.cluster.app.ui.emailsetting

import mu.cluster.app.ui.emailsetting.saveEmail as saveEmailCoroutine // the members of the same names hide these
import mu.cluster.app.ui.emailsetting.updateEmailInput as updateEmailInputState
import app.account.EmailSetting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import mu.cluster.app.data.db.entity.AccountEntity
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import domain.EmailSettingMapper as ErrorUtil

class EmailSettingViewModel(
    internal val accountRepository: AccountRepository,
    internal val apiClientWrapper: ApiClientWrapper,
    private val errorUtil: ErrorUtil,
) : ViewModel() {

    // region == initialization ==
    internal val accountEntityFlow: Flow<AccountEntity> =
        accountRepository.accountDao.observeAccountById(1).filterNotNull()

    internal val state = MutableStateFlow(ViewModelState())

    /**
     * Neither shared flow has replay or a buffer, so an event emitted while nothing collects is
     * dropped.
     */
    private val errorChannel = MutableSharedFlow<Throwable>()
    val errorEvents: SharedFlow<Throwable> = errorChannel

    internal val navigationChannel = MutableSharedFlow<Destination>()
    val navigationEvents: SharedFlow<Destination> = navigationChannel

    /**
     * The handler cannot suspend, so it launches a new coroutine to emit, and the error is
     * delivered asynchronously.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch { errorChannel.emit(exception) }
    }

    /**
     * Both sources yield ViewModelState, so account updates and direct state changes share one
     * path. An account emission also writes state, but StateFlow skips a value equal to the
     * current one.
     */
    private val viewStateFlow = merge(
        state,
        accountEntityFlow.map { accountEntity -> updateEmailSetting(accountEntity) },
    )

    /**
     * This is evaluated once at construction, while state still holds the default null setting, so
     * it yields Init.
     */
    private val initialState = state.value.emailSetting?.let {
        UiState.ContentIsReady(it)
    } ?: UiState.Init

    val uiState: StateFlow<UiState> = viewStateFlow
        .map { it.emailSetting?.let { UiState.ContentIsReady(it) } ?: UiState.Init }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
    // endregion

    // Keeps an already loaded setting; otherwise builds one from the stored account.
    private fun updateEmailSetting(accountEntity: AccountEntity): ViewModelState {
        // Once a setting exists, later account emissions keep it. For example, an email stored
        // after the first load leaves the shown email unchanged.
        val emailSetting = state.value.emailSetting ?: EmailSetting(
            email = accountEntity.email,
            isEmailVerified = accountEntity.isEmailVerified,
            inputEmail = "",
            isInputEmailValid = false,
        )

        // Replaces the whole state and returns the new value, which becomes the merged flow's next
        // element.
        return state.updateAndGet {
            ViewModelState(emailSetting)
        }
    }

    sealed class Destination {
        data object EmailVerificationDestination : Destination()
        data object FinishDestination : Destination()
    }

    sealed class UiState() {
        data object Init : UiState()
        data class ContentIsReady(val emailSetting: EmailSetting) : UiState()
    }

    data class ViewModelState(
        val emailSetting: EmailSetting? = null,
    )

    fun updateEmailInput(inputEmail: String) {
        viewModelScope.launch(exceptionHandler) {
            updateEmailInputState(inputEmail)
        }
    }

    fun saveEmail() {
        viewModelScope.launch(exceptionHandler) {
            saveEmailCoroutine()
        }
    }

    fun navigate(destination: Destination) {
        viewModelScope.launch(exceptionHandler) {
            navigationChannel.emit(destination)
        }
    }

}
