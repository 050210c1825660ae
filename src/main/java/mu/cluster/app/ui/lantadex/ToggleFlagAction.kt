/*
 * Flips a Compose boolean state on every invocation, so calls alternate its value.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.runtime.MutableState

internal class ToggleFlagAction(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = !flag.value
    }
}
