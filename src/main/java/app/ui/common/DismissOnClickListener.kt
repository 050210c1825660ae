package app.ui.common

import android.content.DialogInterface

/**
 * Closes the dialog when its button is clicked, and does nothing else.
 */
class DismissOnClickListener : DialogInterface.OnClickListener {
    /**
     * which is not read: every button only dismisses.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
