/*
 * Opens the detail's web ticketing URL as a deep link, or does nothing when no detail is loaded.
 */
package mu.cluster.app.ui.ticketing

import mu.cluster.app.ui.ticketing.TicketingViewModel.Event as UiEvent

fun TicketingViewModel.handleSerialCodeLink() {
    val ticketingUrl = viewModelState.value.ticketingDetail?.webTicketingUrl
        ?: return

    onEvent(UiEvent.DeepLink(ticketingUrl))
}
