/*
 * Saves the typed username through the account repository and maps the result to either a finished
 * edit or an error state. On success it refreshes the account before launching the move to
 * EditComplete; an illegal or duplicate name only sets errorState, and any other failure is
 * rethrown to the caller of invoke.
 */
package mu.cluster.app.ui.editusername

import androidx.lifecycle.viewModelScope
import app.editusername.coroutine.transitionTo
import kotlinx.coroutines.launch
import mu.cluster.app.error.DuprecateUsernameException
import mu.cluster.app.error.IllegalUsernameException
import mu.cluster.app.model.Result

internal class SaveNewUsernameRoutine(
    private val viewModel: EditUsernameViewModel,
) {
    suspend operator fun invoke() {
        val usernameUpdateResult =
            viewModel.accountRepository.updateUsername(viewModel.usernameInput.value)
        if (usernameUpdateResult is Result.Success) {
            viewModel.accountRepository.refreshAccount()
            // The transition runs in a new coroutine with the view model's exceptionHandler, so
            // failures there reach that handler instead of this caller.
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                transitionTo(viewModel, EditUsernameEvent.EditComplete)
            }
        } else if (usernameUpdateResult is Result.Error) {
            when (usernameUpdateResult.exception) {
                is IllegalUsernameException -> {
                    viewModel.errorState.value =
                        EditUsernameViewModel.UsernameError.IllegalError
                }
                is DuprecateUsernameException -> {
                    viewModel.errorState.value =
                        EditUsernameViewModel.UsernameError.DuplicationError
                }
                else -> {
                    throw usernameUpdateResult.exception
                }
            }
        }
    }
}
