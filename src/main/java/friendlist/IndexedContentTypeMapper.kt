/*
 * Turns a list position into a content type by applying the mapper to the item at that index; an
 * out-of-range index throws.
 */
package friendlist

import kotlin.jvm.internal.Lambda

class IndexedContentTypeMapper(
    private val items: List<Any?>,
    private val mapper: (Any?) -> Any?
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
