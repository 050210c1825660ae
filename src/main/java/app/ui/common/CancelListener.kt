/*
 * Runs a no-argument callback when a dialog is canceled, ignoring the dialog argument.
 */
package app.ui.common

import android.content.DialogInterface

class CancelListener(
    private val callback: () -> Unit,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        callback()
    }
}
