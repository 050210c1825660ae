/*
 * Acts as the coroutine exception handler for each event-posting launch, so any failure while
 * building or sending an event goes to the tracker's crash reporter instead of escaping as an
 * uncaught exception.
 */
package app.data.panama

import crashlytics.ClusterCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PanamaExceptionHandler(
    private val tracker: PanamaTracker) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    // Failures while posting events are only reported, never rethrown
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Reaches the reporter through the tracker, which passes itself in when it creates this
        // handler.
        val crashlytics: ClusterCrashlytics = tracker.clusterCrashlytics
        crashlytics.recordException(exception)
    }
}
