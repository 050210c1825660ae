/*
 * Adds one schedule section to a lazy list as a sequence of entries: a title, one entry per
 * schedule item, an optional view-all link, and a closing spacer. Each visible entry is wrapped in
 * PortraitWidthSizeBox, and item clicks report the whole item to the caller rather than its
 * deeplink.
 */
package app.event.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.ui.common.HomeSection

fun LazyListScope.addSection(
    section: HomeSection.ScheduleSection,
    onClickViewAll: () -> Unit,
    onClickItem: (HomeSection.ScheduleSection.ScheduleItem) -> Unit,
) {
    item {
        PortraitWidthSizeBox {
            SectionTitle(title = section.title)
        }
    }
    // Items are addressed by index without keys, so the lazy list identifies them only by
    // position.
    items(
        count = section.items.size,
    ) { idx ->
        val sectionItem = section.items[idx]
        PortraitWidthSizeBox {
            // The deeplink string that SectionItem passes is ignored here, and the callback
            // forwards the item itself.
            SectionItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                sectionItem = sectionItem,
                onClickDeeplink = { onClickItem(sectionItem) },
            )
        }
    }
    // The "view all" entry is only shown when the section has a link
    if (section.deeplink.isNotEmpty()) {
        item {
            PortraitWidthSizeBox {
                ViewAllLink(onClickViewAll, 0.dp)
            }
        }
    }
    // The bottom spacer is added unconditionally, even when the section has no items.
    item { Spacer(Modifier.height(16.dp)) }
}
