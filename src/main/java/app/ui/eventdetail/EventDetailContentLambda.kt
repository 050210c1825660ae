/*
 * Holds a modifier, an owner and one callback, and when invoked from a composable scope passes
 * them unchanged to OwnerSummaryRow.
 */
package app.ui.eventdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.eventdetail.EventDetail

// Re-runs OwnerSummaryRow with the captured arguments when its scope recomposes.
class EventDetailContentLambda(
    val modifier: Modifier,
    val eventUiState: EventDetail.Owner,
    val onAction: () -> Unit,
) : Lambda<Unit>(2) {
    @Composable
    fun invoke() {
        // onAction becomes onClickOwner, so the caller's callback is the owner click handler.
        OwnerSummaryRow(
            modifier = modifier,
            owner = eventUiState,
            onClickOwner = onAction,
        )
    }
}
