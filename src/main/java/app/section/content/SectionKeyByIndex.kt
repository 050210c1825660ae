/*
 * Span rule for schedule items that ignores position and item and returns a span equal to the
 * index given at construction. For example, when built with 2, every item spans two columns.
 */
package app.section.content

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.ui.common.HomeSection

class SectionKeyByIndex(private val index: Int) :
    (LazyGridItemSpanScope, Int, HomeSection.ScheduleSection.ScheduleItem) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        position: Int,
        item: HomeSection.ScheduleSection.ScheduleItem
    ): GridItemSpan {
        return GridItemSpan(index)
    }
}
