/*
 * Publishes a transition wrapped as a consumable event, replacing the flow's previous value.
 */
package mu.cluster.app.ui.ticketing

import app.ui.common.ConsumableEvents

internal fun TicketingViewModel.transitionTo(transition: TicketingViewModel.Event) {
  screenStateBackingFlow.value = ConsumableEvents.of(transition)
}
