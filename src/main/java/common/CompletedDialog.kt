package common

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A dialog announcing that something has finished; it can only be closed with its button, which
 * calls [listener].
 */
fun Activity.showCompletedDialog(
    title: String,
    message: String,
    positiveButtonText: String,
    listener: () -> Unit,
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveButtonText) { _, _ -> listener() }
        .show()
}
