package app.ui.main

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.main.MainActivity

/**
 * Owns the lifecycle-scoped collector for post-notification permission requests.
 *
 * @property activity The activity hosting the permission launcher.
 */
class PostNotificationPermissionCollector(private val activity: MainActivity) {
  /**
   * Collects permission request events while the activity is started.
   */
  suspend fun collect() {
    // Uses the lifecycle's repeatOnLifecycle directly; while the activity is below STARTED the
    // collector is cancelled, so the permission prompt is never launched from a stopped activity.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      PostNotificationPermissionInnerCollector(activity).collect()
    }
  }

  /**
   * Forwards permission requests into [MainActivity.postNotificationPermissionLauncher].
   *
   * @property activity The activity hosting the launcher.
   */
  private class PostNotificationPermissionInnerCollector(private val activity: MainActivity) {
    /**
     * Collects permission request events from the main view model.
     */
    suspend fun collect() {
      // Each Unit on snackbarFlow is treated as a permission request; the value carries no data
      // and every emission launches the prompt again.
      activity
        .mainViewModel
        .snackbarFlow
        .collect(PostNotificationPermissionEmitter(activity))
    }

    /**
     * Launches the Android notification permission prompt.
     *
     * @property activity The activity hosting the launcher.
     */
    private class PostNotificationPermissionEmitter(private val activity: MainActivity) :
      FlowCollector<Unit> {
      /**
       * Requests `POST_NOTIFICATIONS`.
       *
       * @param value The permission request event.
       */
      override suspend fun emit(value: Unit) {
        // The launcher must be registered before the activity starts, which holds because
        // collection begins only at STARTED.
        activity.postNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
      }
    }
  }
}
