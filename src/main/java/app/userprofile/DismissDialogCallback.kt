/*
 * Function object that applies setSheetVisible(false) to visibleState and then forwards the
 * dismissal to onDismiss.
 */
package app.userprofile

import androidx.compose.runtime.MutableState
import mu.cluster.app.ui.userprofile.setSheetVisible

class DismissDialogCallback(private val visibleState: MutableState<Boolean>, private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        // onDismiss always runs after the visibility update.
        visibleState.setSheetVisible(false)
        this.onDismiss()
    }
}
