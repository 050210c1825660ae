/*
 * Turns each like value into a ContentState built from the view model's current UI state and
 * passes it downstream.
 */
package em

import app.ui.common.toJournalLike
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.journaldetail.ContentState
import mu.cluster.app.ui.journaldetail.JournalDetailViewModel

internal class SpecialMappedCollector(val downstream: FlowCollector<ContentState>, private val model: JournalDetailViewModel) :
FlowCollector<JournalLike?> {
    override suspend fun emit(value: JournalLike?) {
        // The UI state is read at every emission, so each ContentState reflects the journal as it
        // is at that moment.
        val data = model.mutableUiState.value
        val journal = data.journal
        // While no journal is loaded the result is Loading, and the like value is ignored.
        val contentState = if (journal == null) {
            ContentState.Loading
        } else {
            ContentState.ContentIsReady(
                journal,
                value ?: journal.toJournalLike(),
                data.isOverlayLoading
            )
        }
        downstream.emit(contentState)
    }
}
