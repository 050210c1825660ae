package mu.cluster.app.ui.userprofile

import androidx.compose.runtime.MutableState

/**
 * Writes [visible] into a sheet or menu visibility state; the dismiss and menu actions were
 * compiled from a `var visible by state` setter.
 */
fun MutableState<Boolean>.setSheetVisible(visible: Boolean) {
    // Readers of the state recompose on the write; under mutableStateOf's default policy, writing
    // the same value changes nothing.
    value = visible
}

/** The same setter called with the state as its first argument. */
@JvmName("setSheetVisibleOf")
fun setSheetVisible(state: MutableState<Boolean>, visible: Boolean) = state.setSheetVisible(visible)
