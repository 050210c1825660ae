package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState

/**
 * Represents a flag setter.
 *
 * Sets the [visibleState]'s value to true whenever it is invoked.
 */
class ShowFlagSetter(private val visibleState: MutableState<Boolean>) : (Any) -> Unit {

    /**
     * Sets the flag to true.
     */
    override fun invoke(

        dialogPhoto: Any
    ) {
        // The argument is ignored; any value shows the dialog, and repeated calls simply keep it
        // visible.
        visibleState.value = true
    }
}
