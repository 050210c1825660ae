package app.ui.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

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

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33; below that it is not needed.
     */
    fun checkPermission(): PermissionStatus {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return PermissionStatus.DontNeeded
        }
        permissionGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        return if (permissionGranted) PermissionStatus.Granted else PermissionStatus.Denied
    }
}
