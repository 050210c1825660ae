/*
 * Holds one waiter value and shows it wrapped in its toString output.
 */
package app.channel

import oj.r2_2

class Waiter(val waiter: r2_2) {
    override fun toString(): String = "WaiterEB($waiter)"
}
