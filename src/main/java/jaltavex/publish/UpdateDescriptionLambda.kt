/*
 * Writes the typed description into the editing values, where it overrides the detail description.
 */
package jaltavex.publish

import cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModel
import kotlinx.coroutines.flow.update

internal class UpdateDescriptionLambda (
    private val viewModel: JaltaVexPublishViewModel,
    private val description: String,
) {
    suspend operator fun invoke() {
        // An empty string is not null, so it still wins over the fallback.
        viewModel.state.update { state ->
            state.copy(
                editingValues = state.editingValues.copy(description = description)
            )
        }
    }
}
