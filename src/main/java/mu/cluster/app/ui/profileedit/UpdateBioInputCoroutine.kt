/*
 * Stores typed bio text and clears the bio error flag set by a rejected save; a null edit state
 * stays null.
 */
package mu.cluster.app.ui.profileedit

import kotlinx.coroutines.flow.update

internal fun ProfileEditViewModel.updateBioInput(bio: String) {
  uiState.update {
    val profileEdit = it.profileEdit?.copy(bio = bio, hasBioErrorResponse = false)
    it.copy(profileEdit = profileEdit)
  }
}
