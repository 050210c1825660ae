/*
 * Adds a section's rows to a lazy list in this order: title, a grid of item cards, an optional
 * view-all link and a trailing spacer. Each card gets a listener bound to its own index, which
 * reports the tapped item to onClickItem.
 */
package app.event.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.HomeSection.SummarySection
import app.report.WindowSizeClass
import components.grid
import androidx.window.core.layout.WindowWidthSizeClass

fun LazyListScope.SectionListView(
    section: SummarySection,
    windowSizeClass: WindowSizeClass,
    onClickViewAll: () -> Unit,
    onClickItem: (SummarySection.SummaryItem) -> Unit,
) {
    item {
        SectionTitle(section.title)
    }

    // Wider windows show four items per row
    val columns =
        if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.EXPANDED ||
            windowSizeClass.widthSizeClass == WindowWidthSizeClass.MEDIUM
        ) {
            4
        } else {
            // Compact width, or any other class not matched above, falls back to two columns.
            2
        }

    grid(
        count = section.items.size,
        columns = columns,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
    ) { index ->
        val sectionItem = section.items[index]
        SectionItemCard(
            sectionItem = sectionItem,
            onClickDeeplink = SectionItemClickListener(onClickItem, section, index),
        )
    }

    // An empty deeplink hides the link, and onClickViewAll is then never offered.
    if (section.deeplink.isNotEmpty()) {
        item {
            ViewAllLink(onClickViewAll, 4.dp)
        }
    }

    item {
        PaddedSpacerLambdas.paddedSpacerLambda(this)
    }
}
