/*
 * A click action that opens a menu by setting its visibility state to true.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.compose.runtime.MutableState

internal class SetVisibleTrueAction(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { visibleState.value = true }
}
