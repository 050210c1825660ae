/*
 * Adapts a lambda to a Tasks failure listener, forwarding the exception unchanged.
 */
package app.ui.common

import com.google.android.gms.tasks.OnFailureListener

class FailureCallbackListener(val callback: (Exception) -> Unit) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback(e)
    }
}
