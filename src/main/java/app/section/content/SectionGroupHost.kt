/*
 * Draws one thumbnail cell of a lazy grid as a card. Clicking the card reports the index and item
 * to itemContent.
 */
package app.section.content

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.common.HomeSection
import app.event.ui.SimpleSectionItemCard as ThumbnailItemCard
import mu.cluster.app.ui.sectioncontentlist.ThumbnailItemClick

internal class SectionGroupHost(
    private val items: List<Any>,
    private val itemContent: ThumbnailItemClick
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index] as HomeSection.ThumbnailSection.ThumbnailItem
        // Keyed on itemContent, index and item, so the same click action survives recomposition
        // and is rebuilt only when one of those changes.
        val onClick = remember(itemContent, index, item) {
            SectionThumbnailAction(itemContent::invoke, index, item)
        }
        ThumbnailItemCard(item, onClick)
    }
}
