/*
 * Wraps a mutable boolean state as a callback that writes each passed value into it.
 */
package app.photolist

import androidx.compose.runtime.MutableState

internal class VisibilityStateSetter(
    private val visibilityState: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        visibilityState.value = value
    }
}
