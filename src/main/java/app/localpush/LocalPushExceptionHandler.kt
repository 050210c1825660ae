/*
 * Forwards any uncaught exception from a coroutine context that includes this handler to the
 * sender's crash reporter; the sender adds it to its image-loading context.
 */
package app.localpush

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LocalPushExceptionHandler(
    private val sender: LocalPushSenderImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        sender.crashReporter.recordException(exception)
    }
}
