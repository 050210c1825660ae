/*
 * A no-argument function that reports whether the held consumable value has already been consumed.
 */
package mu.cluster.app.ui.main.friend

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.common.Consumable

class FriendStateValueProvider(
    stateHolder: MutableState<Consumable<Unit>>
) : () -> Boolean {
    /**
     * The holder is stored as a read-only State, so this class can read the value but never
     * replace it.
     */
    private val stateHolder: State<Consumable<Unit>> = stateHolder

    /**
     * Reads the current value on every call, so the result follows later updates to the mutable
     * state.
     */
    override fun invoke(): Boolean {
        return stateHolder.value.isConsumed()
    }
}
