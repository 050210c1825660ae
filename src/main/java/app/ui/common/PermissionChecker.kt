package app.ui.common

import android.content.Context

class PermissionChecker(private val context: Context) {

    /**
     * Starts false, so nothing counts as granted until it is set.
     */
    private var permissionGranted: Boolean = false

    /**
     * Granted and Denied are definite outcomes; DontNeeded means no check applies.
     */
    sealed class PermissionStatus {
        /** We know that the permission has been granted. */
        data object Granted : PermissionStatus()

        /** We know that the permission has been denied. */
        data object Denied : PermissionStatus()

        /** We don't need the permission. */
        data object DontNeeded : PermissionStatus()
    }
}
