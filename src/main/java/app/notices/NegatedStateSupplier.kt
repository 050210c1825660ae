/*
 * Reports the opposite of a mutable Boolean state, read on each call.
 */
package app.notices

import androidx.compose.runtime.MutableState

class NegatedStateSupplier(val isRefreshing: MutableState<Boolean>) : () -> Boolean {
    override operator fun invoke(): Boolean = !isRefreshing.value
}
