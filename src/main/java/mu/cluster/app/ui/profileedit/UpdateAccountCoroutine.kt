/*
 * Saves the edited profile through the account repository and marks the state as updating while it
 * runs. On success it refreshes the account and then finishes the screen. A display-name or bio
 * rejection sets the matching error flag on the form, and any other error is rethrown. The finally
 * block clears the updating flag on every exit, including the early return, a rethrow and
 * cancellation.
 */
package mu.cluster.app.ui.profileedit

import android.content.Context
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.editAccount
import mu.cluster.app.error.InvalidBioException
import mu.cluster.app.error.InvalidDisplayNameException
import mu.cluster.app.model.Result

internal suspend fun ProfileEditViewModel.updateAccount(context: Context) {
  try {
    // With no edit state there is nothing to save, and the finally block still runs.
    val profileEditState = uiState.value.profileEdit ?: return
    uiState.update { it.copy(isUpdating = true) }
    val result = accountRepository.editAccount(
      AccountRepository.AccountEditParams(
        bio = profileEditState.bio,
        displayName = profileEditState.displayName,
        photoUri = profileEditState.photo.uri,
        photoName = profileEditState.photo.filename,
        achievementId = profileEditState.achievementTitle.achievementId,
      ),
      context
    )
    when (result) {
      is Result.Success<*> -> {
        accountRepository.refreshAccount()
        navigate(ProfileEditEvent.Finish)
      }
      is Result.Error -> {
        when (result.exception) {
          is InvalidDisplayNameException -> uiState.update {
            it.copy(profileEdit = it.profileEdit?.copy(hasDisplayNameErrorResponse = true), isUpdating = false)
          }
          is InvalidBioException -> uiState.update {
            it.copy(profileEdit = it.profileEdit?.copy(hasBioErrorResponse = true), isUpdating = false)
          }
          else -> throw result.exception
        }
      }
    }
  } finally {
    uiState.getAndUpdate { it.copy(isUpdating = false) }
  }
}
