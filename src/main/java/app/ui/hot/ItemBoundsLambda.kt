/*
 * Span rule giving a two-column span, which fills a whole row in HotList's two-column grid.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object ItemBoundsLambda : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override operator fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(2)
}
