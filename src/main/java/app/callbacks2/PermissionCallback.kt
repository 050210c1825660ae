package app.callbacks2

import androidx.activity.result.ActivityResultCallback
import mu.cluster.app.ui.main.MainActivity

/**
 * MainActivity's POST_NOTIFICATIONS result callback. The system keeps the user's choice; nothing
 * on the main screen depends on the answer, and the next start checks the permission again
 * (checkPostNotificationPermission), so the result is not acted on here.
 */
class PermissionCallback(
  @JvmField val target: MainActivity
) : ActivityResultCallback<Boolean> {

  /**
   * Empty: granting or denying changes nothing now, and the permission is checked again on the
   * next start.
   */
  override fun onActivityResult(result: Boolean) {
  }
}
