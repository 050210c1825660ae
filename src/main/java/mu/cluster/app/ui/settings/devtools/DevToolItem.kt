/*
 * Models a dev tools row: a switch with its change callback, or plain text.
 */
package mu.cluster.app.ui.settings.devtools

sealed interface DevToolItem {
    data class SwitchDevTool(val name: String, val description: String, val isEnabled: Boolean, val onCheckedChange: (Boolean) -> Unit) : DevToolItem
    data class TextDevTool(val name: String, val description: String) : DevToolItem
}
