/*
 * Turns a stream of list-screen states into a stream of their refreshedAt timestamps by wrapping
 * the caller's collector in a nested collector that forwards one timestamp per state.
 */
package app.journal

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModelState

// Maps every view model state to the time it was refreshed at.
class DateMappingFlow(
    private val source: MutableStateFlow<JournalContentListViewModelState>
) : Flow<OffsetDateTime> {

    override suspend fun collect(collector: FlowCollector<OffsetDateTime>) {
        // Collecting a StateFlow never completes normally, so this suspends until the caller is
        // cancelled.
        source.collect(
            collector = DateMappingCollector(downstream = collector)
        )
    }

    class DateMappingCollector(private val downstream: FlowCollector<OffsetDateTime>) :
        FlowCollector<JournalContentListViewModelState> {

        override suspend fun emit(value: JournalContentListViewModelState) {
            // A state that differs only in fields other than refreshedAt still re-emits the same
            // timestamp.
            downstream.emit(value = value.refreshedAt)
        }
    }
}
