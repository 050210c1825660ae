/*
 * A click action that first hides the bound menu by writing false to its visibility state, then
 * runs onDismiss.
 */
package mu.cluster.app.ui.worldcraftdetail

import androidx.compose.runtime.MutableState

internal class HideThenDismissAction(
    private val visibleState: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        onDismiss()
    }
}
