/*
 * Implements the function type (LazyListScope) -> Unit, so an instance can be passed directly as a
 * lazy row's content. The section's items are fixed at construction.
 */
package app.event.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.HomeSection

// Content of the LazyRow listing the replay section's items.
class SectionRowContent(
    private val section: HomeSection.ReplaySection,
    private val onClickItem: (HomeSection.ReplaySection.ReplayItem) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // This emits one card per replay item, each 320dp wide with an 8dp gap after it.
        scope.items(
            items = section.items,
        ) { item ->
            SectionItemCard(
                modifier = Modifier
                    .width(320.dp)
                    .padding(end = 8.dp),
                sectionItem = item,
                onClickDeeplink = { onClickItem(item) },
            )
        }
    }
}
