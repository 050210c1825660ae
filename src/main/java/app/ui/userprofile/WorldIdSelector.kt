/*
 * Returns a ListWorld's wrsId as its list key; one shared instance serves every list.
 */
package app.ui.userprofile

import app.ui.common.ListWorld

class WorldIdSelector : (ListWorld) -> Any {

    override fun invoke(world: ListWorld): Any {
        return world.wrsId
    }

    companion object {
        val instance = WorldIdSelector()
    }
}
