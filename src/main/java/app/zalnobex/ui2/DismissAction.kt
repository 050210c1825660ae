/*
 * Callable object that hides a view by setting its visibility state false.
 */
package app.zalnobex.ui2

import androidx.compose.runtime.MutableState

class DismissAction(private val visibleState: MutableState<Boolean>): () -> Unit { // view动作
    override fun invoke() {
        visibleState.value = false
    }
}
