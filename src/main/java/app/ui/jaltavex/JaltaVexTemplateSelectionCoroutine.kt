package app.ui.jaltavex

import app.ui.jaltavex.model.JaltaVexCreationState
import app.ui.jaltavex.model.JaltaVexTemplateItem
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.worldcraftlist.TemplatesLoadState

/**
 * Runs once per launch. It only reads its inputs, and any selection goes through onSelect.
 */
class JaltaVexTemplateSelectionCoroutine(
    val state: TemplatesLoadState,
    val creationState: JaltaVexCreationState,
    val onSelect: (JaltaVexTemplateItem) -> Unit
) : suspend (CoroutineScope) -> Unit {
    // Preselects the first template once templates are loaded and nothing is selected yet
    override suspend fun invoke(scope: CoroutineScope) {
        // Both conditions are needed. Without the null check, a selection the user already made
        // would be replaced by the first template.
        if (state is TemplatesLoadState.ContentIsReady && creationState.selectedTemplate == null) {
            // firstOrNull() yields null when the ready template list is empty, so nothing is selected.
            state.templates.firstOrNull()?.let(onSelect)
        }
    }
}
