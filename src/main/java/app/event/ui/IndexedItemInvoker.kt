/*
 * Maps an index to the transform applied to that list element.
 */
package app.event.ui

class IndexedItemInvoker(val items: List<Any?>, val transform: (Any?) -> Any?) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return transform(items[index])
  }
}
