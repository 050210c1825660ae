/*
 * Stores the allow-event flag in the editing values, and publishing later sends it.
 */
package jaltavex.publish

import cluster.app.ui.worldcraftpublish.JaltaVexPublishViewModel
import kotlinx.coroutines.flow.update

internal class UpdateAllowEventLambda (
    private val viewModel: JaltaVexPublishViewModel,
    private val allowed: Boolean,
) {
    suspend operator fun invoke() {
        // update may rerun this lambda on contention, so it must stay side-effect free.
        viewModel.state.update { state ->
            state.copy(editingValues = state.editingValues.copy(isAllowEvent = allowed))
        }
    }
}
