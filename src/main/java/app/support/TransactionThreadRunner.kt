package app.support

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

/**
 * Utility for handling transactions on coroutines
 */
class TransactionThreadRunner(
    private val continuation: CancellableContinuation<ContinuationInterceptor>,
    private val transaction : Job
) : Runnable {
    /**
     * Meant to run on a dedicated thread: it resumes the caller with this thread's interceptor and
     * blocks until the transaction job completes.
     */
    override fun run() {
        runBlocking(EmptyCoroutineContext) {
            // Hands this thread's dispatcher to the waiting caller, then holds the thread until the job ends
            continuation.resume(coroutineContext[ContinuationInterceptor]!!)
            // Returns only when the job finishes or is cancelled, which releases the thread.
            transaction.join()
        }
    }
}
