package mu.cluster.app.ui.userprofile

import androidx.compose.runtime.MutableState as k1_2

/**
 * Sets the expanded state to false.
 */
internal class CollapseMenuAction(
    private val expandedState: k1_2<Boolean>
) : () -> Unit {

    /**
     * Always writes false, so repeated calls leave the menu collapsed.
     */
    override fun invoke() {
        setSheetVisible(expandedState, false)
    }
}
