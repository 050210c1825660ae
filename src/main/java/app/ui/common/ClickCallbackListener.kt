/*
 * Adapts a no-argument lambda to a dialog click listener, ignoring the dialog and which button was
 * pressed.
 */
package app.ui.common

import android.content.DialogInterface

class ClickCallbackListener(val callback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback()
    }
}
