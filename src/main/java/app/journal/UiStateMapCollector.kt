/*
 * Converts each emitted list of journal likes into a ScreenState, built from the view model's
 * current UI state and arguments, and forwards it downstream.
 */
package app.journal

import mu.cluster.app.model.JournalLike
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel
import mu.cluster.app.ui.journalcontentlist.ScreenState

class UiStateMapCollector(
    private val downstream: FlowCollector<ScreenState>,
    private val viewModel: JournalContentListViewModel,
) : FlowCollector<List<JournalLike>> {

    override suspend fun emit(value: List<JournalLike>) {
        // uiState is read at emit time, so a list that arrives after a UI state change uses the
        // newer state.
        val contentState = viewModel.uiState.value.buildContentState(
            source = viewModel.getArgs(),
            journalLikes = value,
        )
        downstream.emit(value = contentState)
    }
}
