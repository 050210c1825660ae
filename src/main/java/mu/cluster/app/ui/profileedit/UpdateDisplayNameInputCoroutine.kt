/*
 * Stores the typed display name and clears the display-name error flag, so a rejection from the
 * last save shows only until the next edit.
 */
package mu.cluster.app.ui.profileedit

import kotlinx.coroutines.flow.update

internal fun ProfileEditViewModel.updateDisplayNameInput(displayName: String) {
  uiState.update {
    val profileEdit = it.profileEdit?.copy(displayName = displayName, hasDisplayNameErrorResponse = false)
    it.copy(profileEdit = profileEdit)
  }
}
