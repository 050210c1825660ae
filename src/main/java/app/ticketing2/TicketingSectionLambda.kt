/*
 * Composable content that renders TicketingTerms with the stored TicketingAndBalance and three
 * callbacks.
 */
package app.ticketing2

import androidx.compose.runtime.Composable
import mu.cluster.app.model.TicketingAndBalance

internal class TicketingSectionLambda(
    val balance: TicketingAndBalance,
    val onTicketTap: () -> Unit,
    val onBalanceTap: () -> Unit,
    val onRetry: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so reordering TicketingTerms' parameters would change
        // which callback each tap runs.
        TicketingTerms(balance, onTicketTap, onBalanceTap, onRetry)
    }
}
