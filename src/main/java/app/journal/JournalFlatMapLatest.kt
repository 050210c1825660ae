/*
 * Collects the liked-journal source for a state's refresh time and turns each list it emits into a
 * ScreenState for the given collector.
 */
package app.journal

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModelState
import mu.cluster.app.ui.journalcontentlist.ScreenState

class JournalFlatMapLatest(
    private val viewModel: JournalContentListViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<ScreenState>,
        state: JournalContentListViewModelState,
    ) {
        // Stops early if already cancelled, before the repository collection starts.
        currentCoroutineContext().ensureActive()
        // Only refreshedAt is taken from state; UiStateMapCollector reads the other fields from
        // viewModel.uiState when each list arrives.
        viewModel.journalLikeRepository.pagingSource(state.refreshedAt).collect(
            collector = UiStateMapCollector(collector, viewModel),
        )
    }
}
