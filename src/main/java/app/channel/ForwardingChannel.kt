/*
 * Implements r2_2 by forwarding every b call, unchanged, to the wrapped channel.
 */
package app.channel

import oj.k_2
import oj.r2_2
import sj.x_2

class ForwardingChannel<E>(val channel: k_2<CurveFunction<E>>) : r2_2 {
    override fun b(x: x_2<*>, i: Int) {
        channel.b(x, i)
    }
}
