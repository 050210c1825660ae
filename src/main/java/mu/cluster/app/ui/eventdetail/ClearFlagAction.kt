/*
 * Closes a shared menu flag by setting it to false, whatever it held.
 */
package mu.cluster.app.ui.eventdetail

import androidx.compose.runtime.MutableState

class ClearFlagAction(
    val flag: MutableState<Boolean>,
    ) : () -> Unit
{
    override fun invoke() {
        flag.value = false
    }
}
