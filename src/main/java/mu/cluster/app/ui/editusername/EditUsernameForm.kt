/*
 * Draws the username form and validates it on each keystroke. Every change is written to
 * usernameInput, and a UsernameError is computed into errorState, inside viewModelScope with the
 * view model's exceptionHandler. The screen collects both flows and passes them back in as
 * username and errorState, so the field shows what the view model holds. Save runs
 * SaveNewUsernameRoutine against the same view model.
 */
package mu.cluster.app.ui.editusername

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import editusername.EditUsernameScreen as EditUsernameBody
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.ui.editusername.EditUsernameViewModel.UsernameError

@Composable
fun BoxScope.EditUsernameForm(
    contentPadding: PaddingValues,
    account: AccountEntity?,
    username: String,
    errorState: UsernameError,
    viewModel: EditUsernameViewModel,
) {
  val modifier: Modifier = Modifier.padding(contentPadding)
  // Until the account flow emits, account is null and the current username shows as empty.
  val accountUsername = account?.username ?: ""
  EditUsernameBody(
      modifier = modifier,
      currentUsername = accountUsername,
      editingValue = username,
      onValueChange = { newValue ->
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
          viewModel.usernameInput.value = newValue

          // Checks run in order and the first failure wins: "" gives RequiredError and "ab-c"
          // gives IllegalError. A 20-character name with a hyphen also gives IllegalError, not
          // MaxLengthError.
          viewModel.errorState.value = run {
            if (newValue.isEmpty()) {
              return@run UsernameError.RequiredError
            }

            // check if a user ID uses only alphanumeric characters and underscores.
            val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9_]+$")
            if (!pattern.matcher(newValue).matches()) {
              return@run UsernameError.IllegalError
            }

            // A 16-character name passes and a 17-character one fails.
            if (newValue.isNotEmpty() && newValue.length > 16) {
              return@run UsernameError.MaxLengthError
            }

            return@run UsernameError.None
          }
        }
      },
      validationResult = errorState,
      onClickSave = {
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
          SaveNewUsernameRoutine(viewModel)()
        }
      })
}
