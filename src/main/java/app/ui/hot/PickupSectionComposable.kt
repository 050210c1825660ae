/*
 * Grid item content for the pickup section. It lays out a full-width column holding the pickup
 * pager and then a section spacer. The composer it receives is passed to both children. Deeplink
 * clicks go to the given callback unchanged.
 */
package app.ui.hot

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import deeplink.DeeplinkOrigin
import mu.cluster.app.model.PickupContent

class PickupSectionComposable(
    private val pickupContents: List<PickupContent>,
    private val onClickDeeplink: (String, DeeplinkOrigin) -> Unit
) : Function3<LazyGridItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    override operator fun invoke(
        scope: LazyGridItemScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The pickup list and the deeplink callback pass through as they are. The pager
            // handles the clicks and their origin.
            PickupPager(
                pickupContents = pickupContents,
                onClickDeeplink = onClickDeeplink,
                composer = composer,
                changed = 8
            )
            // Placing the spacer inside the same column keeps the gap between the pager and the
            // next grid section within this single full-width item.
            SectionSpacer(composer, 0)
        }
    }
}
