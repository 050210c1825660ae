/*
 * Wraps a Compose Dialog so that dismissal calls dialogState.perform() first and the caller's
 * onDismiss second. It also pairs a Consumable with an action and an enabled flag that can be
 * recomputed.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.common.Consumable
import app.report.NegatedPredicate as ConsumableEnabledCalculation
import app.report.ReportSelectionHandler as DialogState

object ReportDialogs {
    @Composable
    fun ShowDialog(
        dialogState: DialogState,
        properties: DialogProperties = DialogProperties(),
        onDismiss: () -> Unit = {},
        content: @Composable () -> Unit
    ) {
        Dialog(
            onDismissRequest = {
                dialogState.perform()
                onDismiss()
            },
            properties = properties,
            content = content
        )
    }

    @Composable
    fun rememberConsumable(consumable: Consumable<Any>): ConsumableAction {
        val counter = remember { mutableIntStateOf(0) }
        // The counter is a remember key, so changing it recomputes the enabled state.
        val count = counter.intValue
        // The derived state reads the consumable through ConsumableEnabledCalculation, and reading
        // .value here makes this composable recompose when the result changes.
        val isEnabled = remember(consumable, count) { derivedStateOf(ConsumableEnabledCalculation(consumable)) }.value
        // Keyed only on consumable, so the same action instance, which holds the counter, survives
        // changes to the counter value.
        val action = remember(consumable) { CounterResetAction(consumable, counter) }
        return ConsumableAction(action, isEnabled)
    }
}
