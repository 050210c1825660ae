package app.ui.common

import android.content.DialogInterface

/**
 * Cancelling the dialog (back press or a tap outside) only closes it; nothing is changed.
 */
class DialogCancelListener : DialogInterface.OnCancelListener {
    /**
     * Cancel only dismisses; no result or callback follows.
     */
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
