package app.ui.eventdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.eventdetail.EventDetail

class EventDetailItemLambda(
    private val state: EventDetail,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p0: LazyItemScope,
        p1: Composer,
        p2: Int
    ) {
        // When the flags report no changed input and the composer is skipping, the whole group is
        // skipped and the hero box is not recomposed.
        if (p2 and 81 == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // The hero content is wrapped so it keeps the portrait width limit.
            PortraitWidthSizeBox(composableLambda(p1, -880690685, true, PortraitHeroLambda(state)), p1, 6)
        }
    }
}
