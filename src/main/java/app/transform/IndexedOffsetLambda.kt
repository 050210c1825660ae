package app.transform

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.paging.compose.LazyPagingItems

class IndexedOffsetLambda(
    private val indexedValues: LazyPagingItems<Any>,
    private val offsetCalculator: LazyGridItemSpanScope.(Any) -> GridItemSpan
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int) = with(p1) {
        // Items without a loaded value (placeholders) take a single cell, so the span is only computed for present items.
        val value = indexedValues.peek(p2) ?: return@with GridItemSpan(1)
        offsetCalculator(value)
    }
}
