/*
 * Stores a cropped image as the profile's new photo, taking its name from the original file and
 * using Uri.EMPTY when there is no cropped URI; a null edit state stays null.
 */
package mu.cluster.app.ui.profileedit

import android.net.Uri
import app.ui.common.CroppedFile
import kotlinx.coroutines.flow.update

internal fun ProfileEditViewModel.setUploadPhoto(photo: CroppedFile) {
  uiState.update {
    val profileEdit = it.profileEdit?.run {
      copy(
        photo = ProfileEdit.Photo(
          fileNameResolver.resolveDisplayName(photo.originalFileUri),
          photo.croppedFileUri ?: Uri.EMPTY
        )
      )
    }
    it.copy(profileEdit = profileEdit)
  }
}
