/*
 * Adds the items of four kinds of home section to a lazy grid. Each function counts the items of
 * its section and hands the same section.items list to the objects that give each index its span,
 * content type and content, so all of them read one list and the index never passes its size. The
 * click handler of each kind of section reaches the items only through the content object.
 */
package sectioncontent

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.section.content.SectionGroupHost
import app.section.content.SectionContentItems
import app.section.content.SectionIndexTypeProvider
import app.section.content.SectionItemContentLambda
import app.section.content.SectionItemContentTypeLambda
import app.section.content.SectionItemIdLambda
import app.section.content.SectionItemKeyDefault
import app.section.content.SectionItemKeyEmpty
import app.section.content.SectionItemKeyMapper
import app.section.content.SectionItemKeyProvider
import app.section.content.SectionItemKeyProvider2
import app.section.content.SectionItemTypeProvider
import app.section.content.SectionKeyByIndex
import app.section.content.SectionKeyMapperWrapper
import app.section.content.SectionListItemHost
import app.section.content.SectionListTypeProvider
import app.ui.common.HomeSection
import mu.cluster.app.ui.sectioncontentlist.ContentItemClick
import mu.cluster.app.ui.sectioncontentlist.DeeplinkItemClick
import mu.cluster.app.ui.sectioncontentlist.LinkItemClick
import mu.cluster.app.ui.sectioncontentlist.ThumbnailItemClick

/** Summary items, one grid column each. */
internal fun LazyGridScope.summarySectionItems(
    section: HomeSection.SummarySection,
    columns: Int,
    onItemClick: ContentItemClick,
) {
    // The span is built from SectionItemKeyDefault and the items, and the content comes from
    // SectionListItemHost invoked for each index.
    items(
        count = section.items.size,
        span = SectionItemKeyMapper(SectionItemKeyDefault, section.items),
        contentType = SectionListTypeProvider(section.items),
    ) { index -> SectionListItemHost(section.items, onItemClick)(this, index) }
}

/** Thumbnail items, one grid column each. */
internal fun LazyGridScope.thumbnailSectionItems(
    section: HomeSection.ThumbnailSection,
    onItemClick: ThumbnailItemClick,
) {
    // Thumbnail sections take no column count; the span gets SectionItemKeyEmpty with the list,
    // and SectionGroupHost binds the click handler to each item.
    items(
        count = section.items.size,
        span = SectionKeyMapperWrapper(SectionItemKeyEmpty, section.items),
        contentType = SectionIndexTypeProvider(section.items),
    ) { index -> SectionGroupHost(section.items, onItemClick)(this, index) }
}

/** Replay items, two grid columns each. */
internal fun LazyGridScope.replaySectionItems(
    section: HomeSection.ReplaySection,
    onItemClick: LinkItemClick,
) {
    // Here the content is passed as the itemContent argument, an object built from the list and
    // the handler, rather than as a trailing lambda; the span is built from
    // SectionItemIdLambda(2).
    items(
        count = section.items.size,
        span = SectionItemKeyProvider2(SectionItemIdLambda(2), section.items),
        contentType = SectionItemContentTypeLambda(section.items),
        itemContent = SectionItemContentLambda(section.items, onItemClick),
    )
}

/** Schedule items, each a full row of [columns] columns. */
internal fun LazyGridScope.scheduleSectionItems(
    section: HomeSection.ScheduleSection,
    columns: Int,
    onItemClick: DeeplinkItemClick,
) {
    // The grid's column count reaches the span through SectionKeyByIndex(columns), so the span of
    // each schedule item depends on the columns value of the current call.
    items(
        count = section.items.size,
        span = SectionItemKeyProvider(SectionKeyByIndex(columns), section.items),
        contentType = SectionItemTypeProvider(section.items),
    ) { index -> SectionContentItems(section.items, onItemClick)(this, index) }
}
