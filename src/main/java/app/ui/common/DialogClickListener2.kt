/*
 * Calls the callback on any click, whichever button was pressed and whatever the dialog.
 */
package app.ui.common

import android.content.DialogInterface

class DialogClickListener2(
    val callback: () -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback()
    }
}
