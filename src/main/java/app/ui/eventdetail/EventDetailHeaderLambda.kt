/*
 * Lazy list item that places a 16dp spacer above the schedule header. The header is wrapped in
 * PortraitWidthSizeBox and drawn by EventDetailBodyLambda from the same state.
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.eventdetail.EventDetail

class EventDetailHeaderLambda(
    private val state: EventDetail,
) {
    @Composable
    operator fun invoke(
        p0: LazyItemScope,
        p1: Composer = currentComposer,
        p2: Int = 0
    ) {
        if (p2 and 81 == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            Spacer(modifier = Modifier.size(16.dp))
            // A new EventDetailBodyLambda is built on each pass and called at once with the box's
            // receiver. It relies on its default composer and flag 0, so it never skips.
            PortraitWidthSizeBox { EventDetailBodyLambda(state)(this) }
        }
    }
}
