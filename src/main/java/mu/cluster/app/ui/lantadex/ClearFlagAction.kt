/*
 * Sets a Compose boolean state to false each time it is invoked as a callback.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
