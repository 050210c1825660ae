/*
 * Wraps the captured padding, empty state and retry callback into a composable function object
 * that forwards all three unchanged to TicketListEmptyContent when invoked.
 */
package mu.cluster.app.ui.ticketlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

class EmptyStateContent(
    private val modifier: PaddingValues,
    private val state: TicketListUiState.Empty,
    private val onRetry: () -> Unit
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val padding = this.modifier
        val emptyState = this.state
        TicketListEmptyContent(padding, emptyState, this.onRetry)
    }
}
