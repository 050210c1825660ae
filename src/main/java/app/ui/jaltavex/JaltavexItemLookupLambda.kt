/*
 * Maps an index to the mapper's result for the item at that index, so an out-of-range index throws
 * before the mapper runs.
 */
package app.ui.jaltavex

class JaltavexItemLookupLambda(
  private val items: List<Any?>,
  private val mapper: ReturnNullLambda
) : Function1<Int, Any?> {
  override fun invoke(index: Int) = mapper(items[index])
}
