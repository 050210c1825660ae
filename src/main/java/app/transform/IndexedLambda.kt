package app.transform

import androidx.paging.compose.LazyPagingItems

class IndexedLambda(private val indexedValues: LazyPagingItems<Any>, private val mapper: (Any) -> Any?) : Function1<Int, Any?> {
    /**
     * Returns null for a missing value (placeholder) instead of passing null to the mapper.
     */
    override fun invoke(it: Int) = indexedValues.peek(it)?.let { value -> mapper.invoke(value) }
}
