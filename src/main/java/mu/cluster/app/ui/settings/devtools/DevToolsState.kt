package mu.cluster.app.ui.settings.devtools

import app.devtools.ui.DevToolCategory

/**
 * Init covers the period before refresh has produced any categories; ContentIsReady carries them.
 */
sealed interface DevToolsState {

    data object Init : DevToolsState

    data class ContentIsReady(val devTools: List<DevToolCategory>) : DevToolsState
}
