package app.lantadex

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A plain message dialog with an OK button; [onDismiss] runs however it is closed. */
fun Activity.showSimpleDialog(message: String, onDismiss: () -> Unit) {
    // The OK button has no listener of its own. Pressing it dismisses the dialog, which then calls
    // onDismiss.
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { onDismiss() }
        .show()
}
