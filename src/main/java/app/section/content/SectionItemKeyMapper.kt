/*
 * Bridges the grid's (scope, index) span callback to SectionItemKeyDefault by reading the summary
 * item at index. Every item therefore spans one column, and an index outside items throws.
 */
package app.section.content

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.ui.common.HomeSection

class SectionItemKeyMapper(
    private val keyFactory: SectionItemKeyDefault,
    private val items: List<HomeSection.SummarySection.SummaryItem>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        val item = items[index]
        return keyFactory(scope, index, item)
    }
}
