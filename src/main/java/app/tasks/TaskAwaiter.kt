/*
 * Suspends until a Play services Task finishes, then returns its result, or throws its exception
 * or a CancellationException if the task was cancelled.
 */
package app.tasks

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    // A task that has already finished is answered without suspending, checking the exception
    // before cancellation just as the listener does.
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        val listener = TaskCompletionListener<T>(cont)
        addOnCompleteListener(DirectExecutor, listener)
    }
}
