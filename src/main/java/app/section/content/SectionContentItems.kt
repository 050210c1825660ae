/*
 * Draws one schedule cell of a lazy grid by passing its index and item into SectionItemBox, inside
 * the width-constraining box.
 */
package app.section.content

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.ui.common.HomeSection
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.sectioncontentlist.DeeplinkItemClick

internal class SectionContentItems(
    private val items: List<Any>,
    private val itemContent: DeeplinkItemClick
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The cast throws if the entry at index is not a schedule item.
        val item = items[index] as HomeSection.ScheduleSection.ScheduleItem
        PortraitWidthSizeBox {
            SectionItemBox(index, itemContent::invoke, item)(this)
        }
    }
}
