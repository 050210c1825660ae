/*
 * Holds the padding, the ready state and both callbacks, and when invoked as a composable passes
 * all four, in that order, to TicketListLoadedContent, so the loaded list renders with retry and
 * ticket-click handling.
 */
package mu.cluster.app.ui.ticketlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import app.ui.ticketlist.ListTicket

class TicketListBody(
    private val modifier: PaddingValues,
    private val state: TicketListUiState.ContentIsReady,
    private val onRetry: () -> Unit,
    private val onTicketClick: (ListTicket) -> Unit
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val padding = this.modifier
        val readyState = this.state
        TicketListLoadedContent(padding, readyState, this.onRetry, this.onTicketClick)
    }
}
