package app.ticketing2

import androidx.compose.runtime.MutableState

/**
 * Flips the stored flag on each call, so two calls restore the original value.
 */
class ToggleStateLambda(val state: MutableState<Boolean>) : (Boolean) -> Unit {
    // The passed value is ignored; the stored flag is flipped instead.
    override fun invoke(it: Boolean) {
        state.value = !state.value
    }
}
