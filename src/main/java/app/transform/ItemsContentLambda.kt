/*
 * Passes each grid index and its paging item to itemContent.
 */
package app.transform

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

class ItemsContentLambda(private val itemContent: @Composable LazyGridItemScope.(Int, Any?) -> Unit, private val indexedValues: LazyPagingItems<Any>): @Composable (LazyGridItemScope, Int) -> Unit {
    /**
     * Indexing, unlike peek, reports the access to the pager, which may trigger loading.
     */
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) = Unit.run { itemContent(p1, p2, indexedValues[p2]) }
}
