/*
 * Resumes the waiting coroutine with null on any lookup failure and discards the exception, so
 * errors count as no deeplink.
 */
package deeplink

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeOnFailureListener(private val continuation: Continuation<String?>) : OnFailureListener {
    override fun onFailure(it: Exception) {
        continuation.resume(null)
    }
}
