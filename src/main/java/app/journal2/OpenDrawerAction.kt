/*
 * Asks the view model to open the drawer by posting an empty ConsumableEvents event to
 * openDrawerState.
 */
package app.journal2

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.main.journal.JournalViewModel

class OpenDrawerAction(private val viewModel: JournalViewModel) {

    suspend operator fun invoke() {
        viewModel.openDrawerState.value = ConsumableEvents.create()
    }
}
