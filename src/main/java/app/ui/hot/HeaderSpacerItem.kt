/*
 * Returns GridItemSpan(2) on every call, so the item takes two cells of its grid line.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object HeaderSpacerItem : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        val span = 2
        return GridItemSpan(span)
    }
}
