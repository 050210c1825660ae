/*
 * Wraps a click callback and a list item so that invoking it passes the item's wrsId.
 */
package app.ui.listitem

import app.ui.common.ListWorld

class WorldItemClickLambda(private val onItemClick: (String) -> Unit, private val item: ListWorld) : () -> Unit {
    override fun invoke() {
        onItemClick(item.wrsId)
    }
}
