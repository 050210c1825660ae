/*
 * Adapts a list of live entry items into an index-based lazy item callback that renders one entry
 * per index.
 */
package app.event.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.common.HomeSection

class IndexedSectionItem(
    private val items: List<HomeSection.LiveEntryListSection.LiveEntryListItem>,
    private val onClickDeeplink: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(
        p1: LazyItemScope,
        index: Int,
    ) {
        // The index must be within the bounds of items, or the lookup throws; the LazyItemScope
        // argument goes unused.
        composeSection(items[index], onClickDeeplink)
    }
}
