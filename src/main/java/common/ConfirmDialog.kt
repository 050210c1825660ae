package common

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A yes/cancel dialog: [onConfirm] runs only from the positive button; cancelling or dismissing
 * does nothing. A null [title] shows the message alone.
 */
fun showConfirmDialog(
    context: Context,
    title: String?,
    message: String,
    positiveButtonText: String,
    onConfirm: () -> Unit,
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> onConfirm() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
