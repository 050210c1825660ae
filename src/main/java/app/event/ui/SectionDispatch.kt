/*
 * Chooses a lazy-list layout for each kind of home section. Every click becomes a call to
 * onClickDeeplink. Section-level actions such as view-all pass section.deeplink, and item taps
 * pass the tapped item's deeplink.
 */
package app.event.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.ui.common.HomeSection
import app.report.WindowSizeClass

fun LazyListScope.addSection(
    section: HomeSection,
    windowSizeClass: WindowSizeClass,
    onClickDeeplink: (String) -> Unit,
) {
    // Each known section type has its own branch, and Undefined adds nothing to the list.
    when (section) {
        is HomeSection.ScheduleSection -> addSection(
            section,
            { onClickDeeplink(section.deeplink) },
            { item -> onClickDeeplink(item.deeplink) },
        )
        is HomeSection.SummarySection -> SectionListView(
            section,
            windowSizeClass,
            { onClickDeeplink(section.deeplink) },
            { item -> onClickDeeplink(item.deeplink) },
        )
        is HomeSection.ThumbnailSection -> addSectionItems(
            section, windowSizeClass, onClickDeeplink
        )
        is HomeSection.LiveEntryListSection -> {
            // List and grid live-entry sections emit one lazy item per entry. Each card gets the
            // raw deeplink callback.
            items(section.items) { item ->
                ItemCard(item, onClickDeeplink)
            }
        }
        is HomeSection.LiveEntryGridSection -> {
            items(section.items) { item ->
                ItemCompactCard(item, onClickDeeplink)
            }
        }
        is HomeSection.ReplaySection -> {
            addFeaturedSection(
                section,
                { onClickDeeplink(section.deeplink) },
                { item -> onClickDeeplink(item.deeplink) },
            )
        }
        is HomeSection.Undefined -> Unit
    }
}
