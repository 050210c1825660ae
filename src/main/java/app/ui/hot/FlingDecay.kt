/*
 * The result depends only on maxValue and the constant 1.
 */
package app.ui.hot

import l1.c_2

class FlingDecay : v1.a_2 {
    override fun O0(multiplier: Int, minValue: Long, maxValue: Long): Long {
        return c_2.a(maxValue, 1)
    }
}
