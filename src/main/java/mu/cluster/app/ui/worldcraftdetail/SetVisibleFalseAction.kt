/*
 * A dismiss action that hides a menu by setting its visibility state to false.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.compose.runtime.MutableState

internal class SetVisibleFalseAction(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { visibleState.value = false }
}
