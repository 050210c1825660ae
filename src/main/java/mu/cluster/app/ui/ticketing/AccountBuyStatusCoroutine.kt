/*
 * Classifies a tapped ticketing into a buy status from the account and the cached balance, then
 * posts it as a one-shot event for the screen.
 */
package mu.cluster.app.ui.ticketing

import app.ui.common.ConsumableEvents
import mu.cluster.app.model.RoomTicketing
import mu.cluster.app.ui.ticketing.TicketingViewModel.BuyStatus

suspend fun TicketingViewModel.accountTicketingBuyStatus(
    ticketing: RoomTicketing,
) {
    val accountEntity = accountRepository.getAccount()
    val notice = viewModelState.value.ticketingDetail?.balance
    // Verification is checked before balance, and a missing balance counts as 0.
    val status = when {
        !accountEntity.isEmailVerified -> BuyStatus.EmailVerificationRequired
        (notice ?: 0L) < ticketing.price -> BuyStatus.InsufficientCoins
        else -> BuyStatus.Buyable(ticketing, notice ?: 0L)
    }
    errorState.value = ConsumableEvents.of(status)
}
