package mu.cluster.app.ui.settings.devtools

/**
 * A dev tools event
 */
sealed interface DevToolsEvent {
    /**
     * Emitted to ask the screen to close; it carries no data.
     */
    data object Finish : DevToolsEvent
}
