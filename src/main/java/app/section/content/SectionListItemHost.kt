/*
 * Draws one summary cell of a lazy grid as a card. The card's String click callback reports the
 * index and item to itemContent through SectionItemAction.
 */
package app.section.content

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.common.HomeSection
import app.event.ui.SectionItemCard as SummaryItemCard
import mu.cluster.app.ui.sectioncontentlist.ContentItemClick as SummaryItemClick

internal class SectionListItemHost(
    private val items: List<Any>,
    private val itemContent: SummaryItemClick
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index] as HomeSection.SummarySection.SummaryItem
        // Remembered against itemContent, index and item, so recomposition reuses the same action
        // object.
        val onClick = remember(itemContent, index, item) {
            SectionItemAction(itemContent::invoke, index, item)
        }
        SummaryItemCard(item, onClick)
    }
}
