/*
 * Converts a throwable into a SystemError for a dialog, choosing the message resource by network
 * state and then by exception type. The throwable is reported to crash reporting only while the
 * device is online.
 */
package app.ui.common

import android.util.Log

import mu.cluster.app.R
import crashlytics.ClusterCrashlytics
import app.error.MessageException

class ErrorMapper(
    private val clusterCrashlytics: ClusterCrashlytics,
    private val networkChecker: NetworkChecker
) {
    fun toDialogError(throwable: Throwable): SystemError {
        Log.getStackTraceString(throwable)
        if (!networkChecker.isOffline()) {
            clusterCrashlytics.recordException(throwable)
        }

        // Being offline takes precedence over the exception type, so a MessageException raised
        // while offline still shows the connection message.
        val message = if (networkChecker.isOffline()) {
            R.string.dialog_network_connection_error
        } else {
            when (throwable) {
                is MessageException -> R.string.account_is_banned_and_restricted_message
                else -> R.string.dialog_unknown_error
            }
        }

        return SystemError(messageResId = message, cause = throwable)
    }

    /** The dialog error for [throwable]; the name the view models' exception handlers call. */
    fun map(throwable: Throwable): SystemError = toDialogError(throwable)
}
