package mu.cluster.app.ui.eventdetail

import androidx.compose.runtime.MutableState

/**
 * Click handler that flips a shared Boolean state, used to open or close the menu.
 */
class ToggleFlagAction(
    val flag: MutableState<Boolean>,
    ) : () -> Unit
{
    override fun invoke() {
        flag.value = !flag.value
    }
}
