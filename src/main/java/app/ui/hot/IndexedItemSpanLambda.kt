/*
 * Adapts any (scope, index, item) span rule to the (scope, index) form by looking the item up in
 * the list. An index outside the list throws IndexOutOfBoundsException.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import mu.cluster.app.model.OnlineHotContent

class IndexedItemSpanLambda(
    private val itemContent: (LazyGridItemSpanScope, Int, OnlineHotContent) -> GridItemSpan,
    private val items: List<OnlineHotContent>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override operator fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = itemContent(scope, index, items[index])
}
