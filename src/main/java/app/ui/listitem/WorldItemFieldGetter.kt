/*
 * A singleton function object that maps a ListWorld to its wrsId string.
 */
package app.ui.listitem

import app.ui.common.ListWorld

object WorldItemFieldGetter : (ListWorld) -> String {
    override fun invoke(world: ListWorld): String = world.wrsId
}
