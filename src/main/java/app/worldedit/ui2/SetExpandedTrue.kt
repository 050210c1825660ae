/*
 * A callback object that opens a dropdown by writing true into the shared expanded state.
 */
package app.worldedit.ui2

import androidx.compose.runtime.MutableState

internal class SetExpandedTrue(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        expanded.value = true
    }
}
