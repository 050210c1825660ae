/*
 * Consumes the shared trigger, then raises the counter by one so that readers of intValue
 * recompose.
 */
package app.report

import androidx.compose.runtime.MutableIntState
import app.ui.common.Consumable

internal class CounterResetAction(
    private val trigger: Consumable<Any>,
    private val counterState: MutableIntState,
) : (() -> Unit) {
    override fun invoke() {
        trigger.consume()
        counterState.intValue += 1
    }
}
