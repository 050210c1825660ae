/*
 * Posts a one-time photo-posted snackbar message after an activity result returns OK.
 */
package app.ui.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.ui.common.SnackbarMessage
import app.ui.common.consumable
import mu.cluster.app.R
import mu.cluster.app.ui.main.MainViewModel

internal fun handlePhotoSelectAndPriraTecResult(
    event: ActivityResult,
    viewModel: MainViewModel
) {
  // Any other result code, including a cancelled picker, leaves the snackbar source untouched.
  if (event.resultCode == Activity.RESULT_OK) {
    viewModel.snackbarSource.value = SnackbarMessage(
        resId = R.string.photo_posted_snackbar
    ).consumable()
  }
}
