/*
 * Maps a list position to a key by applying the mapper to the item there; paired with
 * ListUserKeySelector it yields that user's id.
 */
package friendlist

import app.ui.common.BlockedUserItem
import kotlin.jvm.internal.Lambda

class IndexedItemKeyMapper(
    private val items: List<BlockedUserItem>,
    private val mapper: (BlockedUserItem) -> Any
) :
    Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any {
        return mapper(items[index])
    }
}
