/*
 * Returns a span of two for any index and content. INSTANCE is the shared object, although the
 * public constructor lets callers create more.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import mu.cluster.app.model.OnlineHotContent

class IndexedSpacerItem : Function3<LazyGridItemSpanScope, Int, OnlineHotContent, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, i: Int, content: OnlineHotContent): GridItemSpan {
        val span = 2
        return GridItemSpan(span)
    }

    companion object {
        val INSTANCE = IndexedSpacerItem()
    }
}
