/*
 * Runs the given callback whenever a dialog is cancelled, whichever dialog it is.
 */
package app.ui.common

import android.content.DialogInterface

class CancelCallbackListener(private val callback: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) = callback()
}
