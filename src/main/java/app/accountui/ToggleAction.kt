/*
 * Click handler that reports the inverse of the captured checked flag, so a captured false sends
 * true.
 */
package app.accountui

internal class ToggleAction(
    private val onToggle: (Boolean) -> Unit,
    private val checked: Boolean,
) : () -> Unit {
    override fun invoke() {
        onToggle(!checked)
    }
}
