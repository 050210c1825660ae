/*
 * Resumes a suspended coroutine with the exception a Play services Task reports on failure, so it
 * is thrown at the suspension point.
 */
package cluster.app.data.repository

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class ResumeOnFailureListener constructor(
    private val continuation: Continuation<Unit>
) : OnFailureListener {
    override fun onFailure(it: Exception) {
        continuation.resumeWithException(it)
    }
}
