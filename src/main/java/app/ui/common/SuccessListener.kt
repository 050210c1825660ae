/*
 * Forwards a task's success result, which may be null, to a callback.
 */
package app.ui.common

import com.google.android.gms.tasks.OnSuccessListener

class SuccessListener(private val callback: (result: Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
