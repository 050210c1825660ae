/*
 * Turns each throwable from the given flow into an unknown-error toast on this activity.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import mu.cluster.app.R
import mu.cluster.app.ui.main.MainActivity

suspend fun MainActivity.handleLoadStateErrorFlow(errorFlow: Flow<Throwable>) {
  // Collection stops below STARTED and restarts on return, so no toast is shown while the activity
  // is in the background.
  lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    errorFlow.collect { e ->
      errorUtil.showErrorToast(
        this@handleLoadStateErrorFlow,
        getString(R.string.dialog_unknown_error),
        e
      )
    }
  }
}
