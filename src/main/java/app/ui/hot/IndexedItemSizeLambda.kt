/*
 * Span rule that gives every grid item exactly one column whatever its index or content. In
 * HotList's two-column grid, this places two items per row.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import mu.cluster.app.model.OnlineHotContent

object IndexedItemSizeLambda : Function3<LazyGridItemSpanScope, Int, OnlineHotContent, GridItemSpan> {
    override operator fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
        item: OnlineHotContent
    ): GridItemSpan = GridItemSpan(1)
}
