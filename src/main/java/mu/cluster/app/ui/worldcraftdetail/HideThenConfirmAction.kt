/*
 * A click action that first hides the bound menu by writing false to its visibility state, then
 * runs onConfirm.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.compose.runtime.MutableState

internal class HideThenConfirmAction(
    private val visibleState: MutableState<Boolean>,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        onConfirm()
    }
}
