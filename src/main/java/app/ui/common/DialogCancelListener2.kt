/*
 * Reports a dialog cancellation by calling the callback with false.
 */
package app.ui.common

import android.content.DialogInterface

class DialogCancelListener2(
    val callback: (Boolean) -> Unit,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        callback(false)
    }
}
