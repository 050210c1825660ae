/*
 * Turns a function on items into a lookup by index by reading the item at that position first.
 */
package app.zalnobex.ui2

internal class ItemKeyLambda(
  private val items: List<Any?>,
  private val keyFunction: (Any?) -> Any?,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    val item = items[index]
    return keyFunction.invoke(item)
  }
}
