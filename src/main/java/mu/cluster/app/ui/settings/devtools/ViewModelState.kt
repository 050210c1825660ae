/*
 * Holds the dev tools list, which stays null until something assigns one, as refresh does.
 */
package mu.cluster.app.ui.settings.devtools

import app.devtools.ui.DevToolCategory

data class ViewModelState(
    val devTools: List<DevToolCategory>? = null
)
