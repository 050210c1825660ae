/*
 * Bridges a Task's completion to a suspended coroutine: a failure resumes it with the exception, a
 * cancelled task cancels it, and a success resumes it with the result.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class TaskCompletionListener<TResult>(
    private val continuation: CancellableContinuation<TResult>,
) : OnCompleteListener<TResult>{
    /**
     * Runs on whichever thread completes the task, since await registers it with DirectExecutor.
     */
    override fun onComplete(task: Task<TResult>) {
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                // Cancelling with a null cause makes the suspended await throw a
                // CancellationException in the caller.
                continuation.cancel(null)
            } else {
                continuation.resume(task.result)
            }
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
