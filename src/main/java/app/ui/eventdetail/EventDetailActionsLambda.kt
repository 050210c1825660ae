/*
 * Builds a lazy-list item that puts an 8 dp gap above the event's action row and places that row
 * inside the width-constraining box. The context, the event state and the four click callbacks are
 * passed on unchanged.
 */
package app.ui.eventdetail

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.eventdetail.EventDetail as EventDetailUiState
import app.ui.eventdetail.EventDetailScreen as EventDetailActionsBoxLambda

fun EventDetailActionsLambda(
    context: Context,
    eventDetail: EventDetailUiState,
    onShareClick: () -> Unit,
    onCalendarClick: () -> Unit,
    onReportClick: () -> Unit,
    onFollowClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(8.dp))
    PortraitWidthSizeBox {
        // The screen function returns a lambda instead of drawing, so it is invoked with this, the
        // receiver of the box's content lambda, to emit its content inside the box.
        EventDetailActionsBoxLambda(
            context,
            eventDetail,
            onShareClick,
            onCalendarClick,
            onReportClick,
            onFollowClick
        )(this)
    }
}
