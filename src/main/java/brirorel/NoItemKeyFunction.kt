package brirorel

import kotlin.jvm.internal.Lambda

// Content type given to every member item: none.
object NoItemKeyFunction : Lambda<Any?>(1), (Any?) -> Any? {
  /**
   * Returning null puts every member row in the same content type.
   */
  override fun invoke(p1: Any?): Any? = null
}
