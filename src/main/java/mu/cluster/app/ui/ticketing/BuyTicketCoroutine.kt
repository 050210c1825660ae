/*
 * Buys a ticket for the loaded room, tracks the purchase with Adjust, clears the pending buy
 * status and emits BuyComplete.
 */
package mu.cluster.app.ui.ticketing

import adjust.AdjustWrapper
import app.ui.common.ConsumableEvents
import mu.cluster.api.models.PostBuyTicketPayload
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.ticketing.TicketingViewModel.Event as UiEvent

suspend fun TicketingViewModel.buyTicket(ticketingId: String, ticketingPrice: Long) {
    val ticketingUi = viewModelState.value.ticketingDetail
        ?: return

    val payload = PostBuyTicketPayload(ticketingPrice)
    // A failed response throws here, so tracking and completion are skipped; callers launch this
    // under the view model's exception handler.
    apiClientWrapper.buyTicket(ticketingUi.wrsId, ticketingId, payload).successOrThrow()

    adjustWrapper.ticketPurchaseEvent.also { adjustEvent ->
        AdjustWrapper.trackEvent(adjustEvent)
    }

    errorState.value = ConsumableEvents.empty()
    onEvent(UiEvent.BuyComplete(ticketingUi.wrsId, ticketingUi.wrsType.name))
}
