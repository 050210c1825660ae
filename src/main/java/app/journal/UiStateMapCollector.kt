package app.journal

import app.ui.common.Journal
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel
import mu.cluster.app.ui.journalcontentlist.ScreenState

class UiStateMapCollector(
    private val downstream: FlowCollector<ScreenState>,
    private val viewModel: JournalContentListViewModel,
) : FlowCollector<List<Journal>> {

    /**
     * Reads uiState at emit time, so later uiState changes alone do not trigger a new screen
     * state.
     */
    override suspend fun emit(value: List<Journal>) {
        val contentState = viewModel.uiState.value.buildContentState(
            args = viewModel.args,
            journals = value,
        )
        downstream.emit(value = contentState)
    }
}
