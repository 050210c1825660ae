package app.report

import androidx.compose.runtime.MutableState

/**
 * Closes a compose dialog and then executes the [onConfirm] callback.
 */
class DismissAndInvokeAction(
    private val showDialog: MutableState<Boolean>,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden before onConfirm, so the callback sees it already closed.
        showDialog.value = false
        onConfirm()
    }
}
