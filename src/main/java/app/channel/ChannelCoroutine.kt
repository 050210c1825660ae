/*
 * Ties a coroutine's end to its channel, closing it normally on completion or with the cause on
 * cancellation.
 */
package app.channel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : AbstractChannel<E>(parentContext, channel), ChannelScope<E> {

    override val isActive: Boolean get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // If close fails because the channel is already closed, an unhandled cause goes to the
        // context's exception handler instead.
        if (!channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onCompleted(value: Unit) {
        channel.close(null)
    }
}
