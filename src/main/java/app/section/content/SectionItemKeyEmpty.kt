/*
 * Span rule for thumbnail items in a lazy grid: each item takes one column, so position and item
 * never change the result.
 */
package app.section.content

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.ui.common.HomeSection

object SectionItemKeyEmpty :
    (LazyGridItemSpanScope, Int, HomeSection.ThumbnailSection.ThumbnailItem) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        position: Int,
        item: HomeSection.ThumbnailSection.ThumbnailItem
    ): GridItemSpan {
        return GridItemSpan(1)
    }
}
