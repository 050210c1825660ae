/*
 * Publishes a load failure as a one-shot event on contentState, replacing any event still pending
 * there.
 */
package app.journal

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel

class ShowLoadStateErrorCoroutine(
    private val viewModel: JournalContentListViewModel,
    private val error: Throwable,
) {

    suspend operator fun invoke() {
        viewModel.contentState.value = ConsumableEvents.of(value = error)
    }
}
