/*
 * Passes a task's success result, possibly null, unchanged to the callback.
 */
package app.ui.common

import com.google.android.gms.tasks.OnSuccessListener

class TaskSuccessListener(
    val callback: (Any?) -> Unit,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = callback(result)
}
