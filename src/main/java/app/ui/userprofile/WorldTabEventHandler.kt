/*
 * Groups the world tab's callbacks for world clicks, append load errors and the create-world
 * button.
 */
package app.ui.userprofile

import app.ui.common.ListWorld

data class WorldTabEventHandler(
    val onClickWorld: (ListWorld) -> Unit,
    val onLoadStateError: (Throwable) -> Unit,
    val onClickCreateWorldButton: () -> Unit
)
