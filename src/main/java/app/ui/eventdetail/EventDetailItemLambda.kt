/*
 * Lazy list item that wraps PortraitHeroLambda, built from the shared state, inside
 * PortraitWidthSizeBox.
 */
package app.ui.eventdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.eventdetail.EventDetail

class EventDetailItemLambda(
    private val state: EventDetail,
) {
    @Composable
    operator fun invoke(
        p0: LazyItemScope,
        p1: Composer = currentComposer,
        p2: Int = 0
    ) {
        // This is the same test as in the other item callables: with the default flag, 0 and 81 is
        // 0, not 16, so the content always renders.
        if (p2 and 81 == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            PortraitWidthSizeBox { PortraitHeroLambda(state)(this) }
        }
    }
}
