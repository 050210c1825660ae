/*
 * Checks the post-notification permission through the view model's verifier and signals the
 * snackbar channel only when it is denied.
 */
package app.ui.main

import app.ui.common.PermissionChecker
import mu.cluster.app.ui.main.MainViewModel

internal suspend fun checkPostNotificationPermission(viewModel: MainViewModel) {
  when (viewModel.postNotificationPermissionVerifier.checkPermission()) {
    PermissionChecker.PermissionStatus.Granted -> {}
    PermissionChecker.PermissionStatus.DontNeeded -> {}
    PermissionChecker.PermissionStatus.Denied -> {
      viewModel.snackbarChannel.emit(Unit)
    }
  }
}
