/*
 * Resumes a suspended coroutine when a Play services Task completes: success resumes with Unit,
 * any failure with a generic "link failure" throwable instead of the task's own exception.
 */
package cluster.app.data.repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class ResumeOnCompleteListener<TResult> constructor(
    private val continuation: Continuation<Unit>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            continuation.resumeWith(Result.success(Unit))
        } else {
            continuation.resumeWithException(Throwable("link failure"))
        }
    }
}
