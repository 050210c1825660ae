package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import y5.c_2

class MarkVisibleAction(
    private val visibleState: MutableState<Boolean>
) : (c_2.b_2.c_3) -> Unit {
    override fun invoke(state: c_2.b_2.c_3) {
        // The argument is ignored; any call marks the state visible.
        visibleState.value = true
    }
}
