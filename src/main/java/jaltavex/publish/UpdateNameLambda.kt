/*
 * Stores the edited name after stripping newline characters.
 */
package jaltavex.publish

import cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModel
import kotlinx.coroutines.flow.update

internal class UpdateNameLambda (
    private val viewModel: JaltaVexPublishViewModel,
    private val name: String
) {
    suspend operator fun invoke() {
        // Only \n is removed, so \r and tabs stay; for example "a\nb" becomes "ab".
        viewModel.state.update { state ->
            // remove new-line and don't trim
            //but other whitespace should allowed
            val editedName = name.replace("\n", "")

            state.copy(editingValues = state.editingValues.copy(name = editedName))
        }
    }
}
