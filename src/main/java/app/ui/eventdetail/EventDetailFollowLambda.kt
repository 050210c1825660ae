/*
 * Emits the event subtitle as a lazy-list item, placed inside the width-constraining box below a
 * gap whose size depends on the FOLLOW_PHASE1 feature flag, which is read through the given
 * context.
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
import app.context.FeatureFlag
import mu.cluster.app.ui.eventdetail.EventDetail as EventDetailUiState

fun EventDetailFollowLambda(
    context: Context,
    eventDetail: EventDetailUiState
): @Composable LazyItemScope.() -> Unit = {
    if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
        // With the flag on the gap is 11 dp (13 minus 2); with it off the gap is 8 dp.
        Spacer(modifier = Modifier.size(13.dp - 2.dp))
    } else {
        Spacer(modifier = Modifier.size(8.dp))
    }
    PortraitWidthSizeBox(EventDetailTextLambda(eventDetail))
}
