/*
 * Adapts a no-argument callback to a dialog button click, ignoring the dialog and button.
 */
package app.ui.common

import android.content.DialogInterface

class CallbackClickListener(private val callback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback()
    }
}
