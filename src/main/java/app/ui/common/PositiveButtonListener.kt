/*
 * Runs the given callback on a dialog button click, whatever the dialog or button index.
 */
package app.ui.common

import android.content.DialogInterface

class PositiveButtonListener(
    private val positiveButtonCallback: () -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        positiveButtonCallback.invoke()
    }
}
