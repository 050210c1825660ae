/*
 * Shows errors to the user as a toast or a dialog and reports them to crash logging. Both entry
 * points choose the text through getErrorMessage and then call logError. Being offline overrides
 * every other message and also suppresses the crash report, so connectivity problems are shown to
 * the user but never logged.
 */
package app.ui.common

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import crashlytics.ClusterCrashlytics
import app.error.MessageException
import mu.cluster.app.R

class ErrorPresenter(
    private val clusterCrashlytics: ClusterCrashlytics,
    private val networkChecker: NetworkChecker,
) {

    fun showErrorToast(
        context: ComponentActivity,
        message: String,
        throwable: Throwable,
    ) {
        val errorMessage = getErrorMessage(
            context = context,
            defaultErrorMessage = message,
            throwable = throwable
        )
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        Log.getStackTraceString(throwable)
        logError(throwable)
    }

    fun showErrorDialog(
        context: Context,
        throwable: Throwable,
        callback: () -> Unit
    ) {
        // The dialog falls back to a generic unknown-error string, while the toast falls back to
        // the message the caller passes in.
        val defaultErrorMessage = context.getString(R.string.dialog_unknown_error)
        val errorMessage =
            getErrorMessage(context, defaultErrorMessage, throwable)
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.dialog_title_error))
            .setMessage(errorMessage)
            .setPositiveButton(context.getString(R.string.close_button), DialogClickListener(callback))
            .setOnCancelListener(CallbackCancelListener(callback))
            .show()
        Log.getStackTraceString(throwable)
        logError(throwable)
    }

    private fun getErrorMessage(
        context: Context,
        defaultErrorMessage: String,
        throwable: Throwable
    ): String {
        // Order matters: offline is checked first, so a MessageException raised while offline
        // still shows the network message, not the banned-account text.
        return when {
            networkChecker.isOffline() -> {
                context.getString(R.string.dialog_network_connection_error)
            }
            // Any MessageException maps to the banned-and-restricted text, whatever its own
            // message says.
            throwable is MessageException -> {
                context.getString(R.string.account_is_banned_and_restricted_message)
            }
            else -> {
                defaultErrorMessage
            }
        }
    }

    /**
     * Public so that callers can report an error without showing anything.
     */
    fun logError(throwable: Throwable) {
        val hasNetworkError = networkChecker.isOffline()
        // While offline, the throwable is not sent to crash logging at all.
        if (!hasNetworkError) {
            clusterCrashlytics.logException(throwable)
        }
    }
}
