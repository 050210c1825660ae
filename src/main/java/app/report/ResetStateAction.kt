/*
 * Callback that only hides the shared Compose dialog flag.
 */
package app.report

import androidx.compose.runtime.MutableState

class ResetStateAction(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showDialog.value = false
    }
}
