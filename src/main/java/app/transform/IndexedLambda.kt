package app.transform

class IndexedLambda(private val indexedValues: c5.c_2<Any>, private val mapper: (Any) -> Any?) : Function1<Int, Any?> {
    /**
     * Throws on a missing value instead of passing null to the mapper.
     */
    override fun invoke(it: Int) = mapper.invoke(requireNotNull(indexedValues.c(it)))
}
