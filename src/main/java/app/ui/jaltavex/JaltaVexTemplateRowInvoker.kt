/*
 * Restart lambda that recomposes JaltaVexTemplateRow using the load state, creation state and
 * selection callback it captured.
 */
package app.ui.jaltavex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.jaltavex.model.JaltaVexCreationState
import app.ui.jaltavex.model.JaltaVexTemplateItem
import mu.cluster.app.ui.worldcraftlist.TemplatesLoadState

/**
 * Restart lambda for JaltaVexTemplateRow. Unlike the other invokers it passes no defaultFlags.
 */
class JaltaVexTemplateRowInvoker(
    val modifier: Modifier,
    val state: TemplatesLoadState,
    val creationState: JaltaVexCreationState,
    val onSelect: (JaltaVexTemplateItem) -> Unit,
    val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, unsafe: Int) {
        // Only the captured values are used, so the row sees the creationState from its last
        // composition until the parent builds a new invoker. The Int passed in by Compose is
        // ignored, and the saved changed bits get bit 0 set before updateChangedFlags.
        JaltaVexTemplateRow(
            modifier = modifier,
            state = state,
            creationState = creationState,
            onSelect = onSelect,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
