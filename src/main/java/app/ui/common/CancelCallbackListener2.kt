/*
 * Adapts a plain no-argument callback into a dialog cancel listener, invoking it on each cancel.
 */
package app.ui.common

import android.content.DialogInterface

class CancelCallbackListener2(private val callback: () -> Unit): DialogInterface.OnCancelListener
{
    override fun onCancel(di: DialogInterface) {
        callback()
    }
}
