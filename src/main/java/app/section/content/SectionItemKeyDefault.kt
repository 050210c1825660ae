/*
 * Span rule for summary items in a lazy grid: every item occupies one column, whatever scope,
 * position or item is passed in.
 */
package app.section.content

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.ui.common.HomeSection

object SectionItemKeyDefault :
    (LazyGridItemSpanScope, Int, HomeSection.SummarySection.SummaryItem) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        position: Int,
        item: HomeSection.SummarySection.SummaryItem
    ): GridItemSpan {
        return GridItemSpan(1)
    }
}
