package app.event.ui

import app.report.WindowSizeClass
import app.report.addContent
import app.ui.common.HomeSection
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Emits one thumbnail section into a lazy list in a fixed order: title, grid cells, optional
 * view-all link, then a divider.
 */
fun LazyListScope.addSectionItems(
    section: HomeSection.ThumbnailSection,
    windowSizeClass: WindowSizeClass,
    onClickDeeplink: (String) -> Unit,
) {
    item {
        SectionHeader.SectionTitle(title = section.title)
    }
    // Width classes u5.b_2.c and u5.b_2.d get four cells per row; every other width class gets
    // two.
    val maxCellSpan = when (windowSizeClass.widthSizeClass) {
        u5.b_2.c, u5.b_2.d -> {
            4
        }
        else -> {
            2
        }
    }
    addContent(
        maxCellSpan,
        section.items.size,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
    ) {
        // it is the item index, so section.items must not shrink between the count passed above
        // and this lookup.
        SimpleSectionItemCard(item = section.items[it], onClickDeeplink = onClickDeeplink)
    }
    // An empty deeplink means there is no target, so the view-all link is left out.
    if (section.deeplink.isNotEmpty()) {
        item {
            ViewAllSection.ViewAllLink(SectionDeeplinkAction(onClickDeeplink, section), 12f)
        }
    }
    // Trailing divider separates this section from whatever the list emits next.
    item(content = PaddedSpacerAltLambdas.paddedSpacerAltLambda)
}
