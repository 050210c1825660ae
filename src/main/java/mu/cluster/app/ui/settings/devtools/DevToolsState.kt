/*
 * Screen state for dev tools: still loading, or loaded with its category list.
 */
package mu.cluster.app.ui.settings.devtools

import app.devtools.ui.DevToolCategory

sealed interface DevToolsState {

    data object Loading : DevToolsState

    data class Loaded(val devTools: List<DevToolCategory>) : DevToolsState
}
