/*
 * Binds one ListWorld to the handler's onClickWorld, so a call with no arguments passes that world
 * on.
 */
package app.ui.userprofile

import app.ui.common.ListWorld

class WorldClickAction(
    private val handler: WorldTabEventHandler,
    private val world: ListWorld
) : () -> Unit {

    override fun invoke() {
        handler.onClickWorld(world)
    }
}
