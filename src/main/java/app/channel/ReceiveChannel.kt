/*
 * Declares the receiving side: suspending receive, non-suspending poll, cancellation, selection,
 * and an iterator for use in for loops.
 */
package app.channel

import java.util.concurrent.CancellationException
import rj.l_2
import vj.d_2

interface ReceiveChannel<out E>  {

    suspend fun receive(): E

    fun getOnReceive(): d_2<CurveFunction<E>>

    fun cancel(receive: CancellationException)

    fun poll(): Any?

    fun registerSelect(select: l_2): Any

    operator fun iterator(): ChannelIterator<E>
}
