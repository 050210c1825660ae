/*
 * Holds the edit-username state for the account whose id is 1. The raw input and the validation
 * result live in MutableStateFlows that the form writes and the screen reads through read-only
 * StateFlow views. Coroutines launched with exceptionHandler have their uncaught failures
 * re-emitted on errorFlow. usernameEditState carries one-shot EditUsernameEvents.
 */
package mu.cluster.app.ui.editusername

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import app.ui.common.ConsumableEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mu.cluster.app.data.db.entity.AccountEntity
import cluster.app.data.repository.AccountRepository

@HiltViewModel
class EditUsernameViewModel
@Inject
constructor(internal val accountRepository: AccountRepository) : ViewModel() {

  // Null rows are dropped and equal consecutive rows are skipped, so collectors see only real
  // changes.
  val accountFlow: Flow<AccountEntity> = accountRepository.accountDao.observeAccountById(1L).filterNotNull().distinctUntilChanged()

  private val errorChannel = MutableSharedFlow<Throwable>()
  val errorFlow = errorChannel as SharedFlow<Throwable>

  inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
      CoroutineExceptionHandler {
    // The emit runs in a new coroutine because handleException cannot suspend. With no replay or
    // buffer, emit waits for current subscribers and the error is lost if there are none.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      // Re-emits the failure on errorFlow
      viewModelScope.launch { errorChannel.emit(exception) }
    }
  }

  val exceptionHandler = ExceptionHandler()

  val usernameEditState = ConsumableEvents.create<EditUsernameEvent>()

  // This is the same object as usernameEditState, under a second name.
  val usernameEditStateFlow = usernameEditState

  sealed class UsernameError {
    data object DuplicationError : UsernameError()

    data object IllegalError : UsernameError()

    data object MaxLengthError : UsernameError()

    data object None : UsernameError()

    data object RequiredError : UsernameError()
  }

  // Starts at None so an untouched field shows no error.
  val errorState = MutableStateFlow<UsernameError>(UsernameError.None)
  val errorStateFlow = errorState as StateFlow<UsernameError>

  val usernameInput = MutableStateFlow("")
  val usernameInputFlow = usernameInput as StateFlow<String>
}
