/*
 * Forwards each successful task result, possibly null, unchanged to the supplied callback.
 */
package app.ui.common

import com.google.android.gms.tasks.OnSuccessListener

class CallbackSuccessListener(private val callback: (result: Any?) -> Unit) :
    OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }

}
