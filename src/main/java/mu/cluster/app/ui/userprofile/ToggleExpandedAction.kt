/*
 * Callback that flips a MutableState<Boolean> through setSheetVisible, so false becomes true and
 * true becomes false.
 */
package mu.cluster.app.ui.userprofile

import androidx.compose.runtime.MutableState as k1_2

/**
 * Toggles the expanded state.
 */
internal class ToggleExpandedAction(
    private val expandedState: k1_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        setSheetVisible(expandedState, !expandedState.value)
    }
}
