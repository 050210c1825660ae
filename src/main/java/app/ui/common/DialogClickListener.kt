/*
 * Adapts a plain lambda into a dialog click listener that ignores which button was pressed.
 */
package app.ui.common

import android.content.DialogInterface

class DialogClickListener(val callback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback()
    }
}
