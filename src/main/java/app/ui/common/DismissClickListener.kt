/*
 * Runs a no-argument callback on a dialog button click, ignoring the dialog and button.
 */
package app.ui.common

import android.content.DialogInterface

class DismissClickListener(private val callback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback()
    }
}
