/*
 * Returns null for every item, so no row gets a distinct content type.
 */
package app.ui.dalnevel

import app.ui.common.BlockedUserItem

object NullContentTypeSelector : (BlockedUserItem) -> Any? {
    override fun invoke(item: BlockedUserItem): Any? {
        return null
    }
}
