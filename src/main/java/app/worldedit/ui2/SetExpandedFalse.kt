/*
 * A callback object that closes a dropdown by writing false into the shared expanded state.
 */
package app.worldedit.ui2

import androidx.compose.runtime.MutableState

internal class SetExpandedFalse(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        expanded.value = false
    }
}
