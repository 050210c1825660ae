package app.transform

import androidx.paging.compose.LazyPagingItems

class IndexedLambda(private val indexedValues: LazyPagingItems<Any>, private val mapper: (Any) -> Any?) : Function1<Int, Any?> {
    /**
     * Throws on a missing value instead of passing null to the mapper.
     */
    override fun invoke(it: Int) = mapper.invoke(requireNotNull(indexedValues.peek(it)))
}
