/*
 * Reduces a three-argument span rule to the (scope, index) form a grid asks for by looking up the
 * item at that index. Paired with IndexedItemSizeLambda, every item gets a one-column span.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import mu.cluster.app.model.OnlineHotContent

class IndexedItemKeyLambda(
    private val itemContent: IndexedItemSizeLambda,
    private val items: List<OnlineHotContent>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override operator fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = itemContent(scope, index, items[index])
}
