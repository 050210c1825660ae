/*
 * Wraps a no-argument callback as a suspending function of a CoroutineScope, ignoring the scope.
 */
package notification

import kotlinx.coroutines.CoroutineScope

class InboxContentSuspendLambda(private val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke()
    }
}
