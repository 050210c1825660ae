/*
 * Signing out requires picture-in-picture to be disabled, otherwise RequireOutRoomException is
 * thrown.
 */
package mu.cluster.app.ui.settings

import android.content.Context
import mu.cluster.app.error.RequireOutRoomException

internal suspend fun SettingsViewModel.signOut(context: Context) {
    if (!isPictureInPictureDisabled()) {
        throw RequireOutRoomException()
    }
    // Failures are recorded rather than rethrown, so navigation to SignedOut still happens.
    try {
        accountRepository.clearLocalAccount(context = context)
    } catch (throwable: Throwable) {
        clusterCrashlytics.recordException(throwable)
    }
    navigate(destination = SettingsViewModel.Destination.SignedOut)
}
