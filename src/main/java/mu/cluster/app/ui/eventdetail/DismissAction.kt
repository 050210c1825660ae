/*
 * Sets the menu flag to false, then runs onConfirm, so the menu closes before the callback acts.
 */
package mu.cluster.app.ui.eventdetail

import androidx.compose.runtime.MutableState

class DismissAction(
    val flag: MutableState<Boolean>,
    val onConfirm: () -> Unit,
    ) : () -> Unit
{
    override fun invoke() {
        flag.value = false
        onConfirm()
    }
}
