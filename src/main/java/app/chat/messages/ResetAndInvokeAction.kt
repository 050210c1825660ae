/*
 * A no-argument action that first sets visibleState to false, then calls onConfirm.
 */
package app.chat.messages

import androidx.compose.runtime.MutableState

internal class ResetAndInvokeAction(
    private val visibleState: MutableState<Boolean>,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        onConfirm()
    }
}
