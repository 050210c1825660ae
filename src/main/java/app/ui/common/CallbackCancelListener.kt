/*
 * Runs the lambda on each dialog cancel, ignoring which dialog, even null.
 */
package app.ui.common

import android.content.DialogInterface

internal class CallbackCancelListener(
    private val callback: () -> Unit
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        callback()
    }
}
