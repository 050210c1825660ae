package mu.cluster.app.ui.emailverification

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.verification.EmailVerification
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.AccountEntity

/**
 * Verifies the account's email address with the code mailed to it: the code can be (re)requested,
 * typed and confirmed. The work is in ConfirmCodeCoroutine, requestVerificationMailCoroutine,
 * updateInputCodeCoroutine and transitionToCoroutine; failures go to [errors] (ExceptionHandler).
 */
class EmailVerificationViewModel(
    internal val accountRepository: AccountRepository,
    internal val apiClient: ApiClientWrapper,
) : ViewModel() {

    /** Result of the last check; every type but Valid is shown in red with its [message]. */
    enum class EmailVerificationErrorType(@StringRes val message: Int) {
        /**
         * Valid also has a message: the hint to enter six digits, shown without the error colour.
         */
        Valid(R.string.input_6_digits),
        RequestError(R.string.please_enter_authentication_code),
    }

    /** The email being verified (null until the account is loaded) and the progress of the request. */
    data class EmailVerificationUiState(
        val email: EmailVerification? = null,
        val codeSent: Boolean = false,
        val errorType: EmailVerificationErrorType = EmailVerificationErrorType.Valid,
        val isLoading: Boolean = false,
    )

    sealed class EmailVerificationScreenState {
        /**
         * Shown until the account supplies the email.
         */
        data object Loading : EmailVerificationScreenState()
        data class Input(
            val email: EmailVerification,
            val codeSent: Boolean,
            val errorType: EmailVerificationErrorType,
        ) : EmailVerificationScreenState()
    }

    /** Where the activity goes next. */
    sealed class EmailVerificationEvent {
        data object Finish : EmailVerificationEvent()
        data object NavigateToEmailSetting : EmailVerificationEvent()
    }

    internal val exceptionHandler = ExceptionHandler(this)

    /**
     * filterNotNull: until the account row exists nothing is emitted, so the screen stays in
     * Loading.
     */
    internal val accountFlow: Flow<AccountEntity> =
        accountRepository.accountDao.observeAccountById(AccountRepository.ACCOUNT_ID).filterNotNull()

    internal val uiState = MutableStateFlow(EmailVerificationUiState())

    /** The account fills in the email once; every later change of [uiState] is shown as it happens. */
    val screenState: StateFlow<EmailVerificationScreenState> =
        UiStateFlow(merge(MappedStateFlow(accountFlow, this), uiState))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), EmailVerificationScreenState.Loading)

    /**
     * No replay: a navigation event emitted while nobody is collecting is lost.
     */
    internal val events = MutableSharedFlow<EmailVerificationEvent>()
    val navigationEvents: SharedFlow<EmailVerificationEvent> = events

    internal val errorEvents = MutableSharedFlow<Throwable>()
    val errors: SharedFlow<Throwable> = errorEvents

    fun onEvent(event: EmailVerificationEvent) {
        viewModelScope.launch(exceptionHandler) { transitionToCoroutine(event) }
    }

    /**
     * This call is not launched in a coroutine. It runs on the caller's thread, so every keystroke
     * updates the state in order.
     */
    fun updateInputCode(code: String) = updateInputCodeCoroutine(code)

    fun requestVerificationMail() {
        viewModelScope.launch(exceptionHandler) { requestVerificationMailCoroutine() }
    }

    fun confirmVerificationCode() {
        viewModelScope.launch(exceptionHandler) { ConfirmCodeCoroutine(this@EmailVerificationViewModel)() }
    }

    /**
     * isDigit accepts any Unicode decimal digit. Example: "012345" and full-width "１２３４５６" pass,
     * while "12345" and "12345a" fail.
     */
    companion object {
        /** The mailed code has six digits. */
        fun isValidCode(code: String): Boolean = code.length == 6 && code.all { it.isDigit() }
    }
}
