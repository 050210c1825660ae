/*
 * Runs the chosen menu item's click handler, then collapses the menu by clearing its expanded
 * state.
 */
package app.report

import androidx.compose.runtime.MutableState
import app.report.MenuItem as MenuItem2

class ClearExpandedAction(
    private val option: MenuItem2,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        option.onClick()
        expandedState.value = false
    }

}
