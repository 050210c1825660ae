/*
 * Posts the given shown flag, wrapped by ConsumableEvents, to the view model's journalPostedState.
 */
package app.journal2

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.main.journal.JournalViewModel

class JournalOverlayLoadingAction(private val viewModel: JournalViewModel, private val shown: Boolean) {

    suspend operator fun invoke() {
        viewModel.journalPostedState.value = ConsumableEvents.create(shown)
    }
}
