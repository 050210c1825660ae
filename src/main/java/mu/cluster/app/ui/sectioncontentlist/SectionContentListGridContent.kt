/*
 * Builds the lazy grid items for a ready section. For each HomeSection type it picks the matching
 * item-rendering extension and a click binder that wraps the shared onItemClick callback. An
 * instance is passed as the grid's content lambda, so invoke runs inside LazyVerticalGrid's scope.
 * Only the summary and schedule layouts receive the column count.
 */
package mu.cluster.app.ui.sectioncontentlist

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui.common.HomeSection
import sectioncontent.replaySectionItems
import sectioncontent.scheduleSectionItems
import sectioncontent.summarySectionItems
import sectioncontent.thumbnailSectionItems

class SectionContentListGridContent(
    private val state: SectionContentListUiState,
    private val columns: Int,
    private val onItemClick: (Int, String) -> Unit,
) :
    (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // The cast throws if state is Init; the caller builds this object only in its
        // ContentsIsReady branch. Section types not listed below add no items.
        when (val type = (state as SectionContentListUiState.ContentsIsReady).sectionType) {
            is HomeSection.SummarySection -> {
                val itemClickBinder = ContentItemClick(onItemClick)
                lazyGridScope.summarySectionItems(type, columns, itemClickBinder)
            }

            is HomeSection.ThumbnailSection -> {
                val itemClickBinder = ThumbnailItemClick(onItemClick)
                lazyGridScope.thumbnailSectionItems(type, itemClickBinder)
            }

            is HomeSection.ReplaySection -> {
                val itemClickBinder = LinkItemClick(onItemClick)
                lazyGridScope.replaySectionItems(type, itemClickBinder)
            }

            is HomeSection.ScheduleSection -> {
                val itemClickBinder = DeeplinkItemClick(onItemClick)
                lazyGridScope.scheduleSectionItems(type, columns, itemClickBinder)
            }

            else -> Unit
        }
    }
}
