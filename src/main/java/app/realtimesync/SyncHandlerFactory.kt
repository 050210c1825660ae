/*
 * Creates a RealtimeSyncHandler bound to a lifecycle owner and a coroutine exception handler, and
 * can be written as a lambda.
 */
package app.realtimesync

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineExceptionHandler

fun interface SyncHandlerFactory<THandler : RealtimeSyncHandler> {
    fun createHandler(
        lifecycleOwner: LifecycleOwner,
        exceptionHandler: CoroutineExceptionHandler
    ): RealtimeSyncHandler
}
