package app.cluster.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the item take the full width of the grid line.
object ItemIdMapperD : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * The span equals the grid's current line span, so it follows the column count.
     */
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(item.maxLineSpan)
}
