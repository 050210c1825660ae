/*
 * Selects each list user's id as its key, for use with IndexedItemKeyMapper.
 */
package friendlist

import app.ui.common.BlockedUserItem
import kotlin.jvm.internal.Lambda

object ListUserKeySelector : Lambda<Any>(1), (BlockedUserItem) -> Any {
    override fun invoke(listUser: BlockedUserItem): Any {
        return listUser.id
    }
}
