/*
 * Gives every item a null content type, whatever the item is.
 */
package friendlist

import kotlin.jvm.internal.Lambda

object NullContentTypeSelector : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
