/*
 * Adapts a two-argument span callback to IndexedSpacerItem by fetching items[index] and passing it
 * on with the scope and index; since IndexedSpacerItem always answers 2, every index spans two
 * cells.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import mu.cluster.app.model.OnlineHotContent

class IndexedItemRenderer(
    private val itemContent: IndexedSpacerItem,
    private val items: List<OnlineHotContent>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return itemContent.invoke(scope, index, items[index])
    }
}
