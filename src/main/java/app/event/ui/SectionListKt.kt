/*
 * Adds one thumbnail section to a lazy list in a fixed order: a title, a grid of item cards, an
 * optional view-all link, and a trailing divider. The number of columns depends on the window
 * width class, and every click goes through the same deeplink handler.
 */
package app.event.ui

import app.report.WindowSizeClass
import components.grid as addContent
import androidx.window.core.layout.WindowWidthSizeClass
import app.ui.common.HomeSection
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun LazyListScope.addSectionItems(
    section: HomeSection.ThumbnailSection,
    windowSizeClass: WindowSizeClass,
    onClickDeeplink: (String) -> Unit,
) {
    item {
        SectionTitle(title = section.title)
    }
    // Medium or expanded width gives 4 columns; compact or any other class gives 2.
    val maxCellSpan = when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.MEDIUM, WindowWidthSizeClass.EXPANDED -> {
            4
        }
        else -> {
            2
        }
    }
    addContent(
        columns = maxCellSpan,
        count = section.items.size,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
    ) {
        SimpleSectionItemCard(sectionItem = section.items[it], onClickDeeplink = onClickDeeplink)
    }
    // An empty deeplink means there is no view-all target, so the link item is skipped.
    if (section.deeplink.isNotEmpty()) {
        item {
            ViewAllLink(SectionDeeplinkAction(onClickDeeplink, section), 12.dp)
        }
    }
    // The divider is always added, even when the link is skipped.
    item(content = PaddedSpacerAltLambdas.paddedSpacerAltLambda)
}
