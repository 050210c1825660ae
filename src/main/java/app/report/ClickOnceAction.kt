/*
 * Runs onConfirm as a click handler only while visible is true, hiding visible first and using
 * scope to show it again after durationMs.
 */
package app.report

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClickOnceAction(
    private val scope: CoroutineScope,
    private val onConfirm: () -> Unit,
    private val visible: MutableState<Boolean>,
    private val durationMs: Long,
) : () -> Unit {
    override fun invoke() {
        if (visible.value) {
            // Cleared before launching and before onConfirm, so clicks during the delay do
            // nothing.
            visible.value = false
            scope.launch {
                delay(durationMs)
                visible.value = true
            }
            onConfirm()
        }
    }

}
