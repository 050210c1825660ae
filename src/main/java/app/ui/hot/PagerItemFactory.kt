/*
 * Gives every lazy grid item a fixed span of two cells, whatever scope it receives.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object PagerItemFactory : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(2)
}
