/*
 * Renders one live-entry grid item, picked by index from items, as a lazy-list item and hands
 * onSelect to ItemColumn.
 */
package app.event.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.common.HomeSection.LiveEntryGridSection.LiveEntryGridItem

class IndexedItemRow(val items: List<LiveEntryGridItem>, val onSelect: (String) -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val it = items[index]
        ItemColumn(it, onSelect)
    }
}
