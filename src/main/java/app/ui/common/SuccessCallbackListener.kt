/*
 * Adapts a lambda to a Tasks success listener, passing the untyped result straight through.
 */
package app.ui.common

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(response: Any?) {
        callback(response)
    }
}
