/*
 * Sets the plan state to Advanced on every call, so repeated calls leave it unchanged.
 */
package app.ui.jaltavex

import androidx.compose.runtime.MutableState

class SelectModeHandler(
    val state: MutableState<SubscriptionPlan>
) : () -> Unit {
    override fun invoke() {
        state.value = SubscriptionPlan.Advanced
    }
}
