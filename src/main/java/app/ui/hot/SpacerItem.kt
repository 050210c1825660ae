package app.ui.hot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

/** Span lambda that makes a grid item take two cells. */
class SpacerItem(arity: Int) : Lambda<GridItemSpan>(arity), Function1<LazyGridItemSpanScope, GridItemSpan> {

    /**
     * Ignores the scope and always returns a span of 2, so the item takes exactly two cells
     * whatever the grid width.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(2)
    }

    companion object {
        /**
         * Shared stateless instance; no per-call state, so one object serves every item.
         */
        @JvmField
        val INSTANCE = SpacerItem(1)
    }
}
