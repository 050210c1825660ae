/*
 * A click handler that asks onToggle to flip the allow-event flag by passing the inverse of the
 * value currently held in state.
 */
package app.worldedit.ui2

import mu.cluster.app.ui.worldedit.WorldEditState.Edit as EditingState

internal class ToggleVisibility(
    private val onToggle: (Boolean) -> Unit,
    private val state: EditingState,
) : () -> Unit {
    override operator fun invoke() {
        onToggle(!state.isAllowEvent)
    }
}
