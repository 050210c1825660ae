package app.ui.eventdetail

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.eventdetail.EventDetail
import util.ListUtils

class EventDetailHeaderLambda(
    private val state: EventDetail,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p0: LazyItemScope,
        p1: Composer,
        p2: Int
    ) {
        // When no inputs changed and skipping is allowed, both the spacer and the body are skipped
        // together.
        if (p2 and 81 == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // The 16dp spacer is placed before the width-limited body, so the gap sits outside
            // that box.
            ListUtils.spacer(modifier = Modifier.size(16.dp), composer = p1)
            // The body is built from the same state, inside the portrait width limit.
            PortraitWidthSizeBox(composableLambda(p1, -68542356, true, EventDetailBodyLambda(state)), p1, 6)
        }
    }
}
