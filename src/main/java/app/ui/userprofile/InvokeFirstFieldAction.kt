package app.ui.userprofile

import app.ui.common.Journal

/**
 * Action to invoke a field specific to a journal.
 */
class InvokeFirstFieldAction(
    private val state: JournalTabEventHandler,
    private val journal: Journal
) : () -> Unit {
    /**
     * Invokes the action.
     */
    override fun invoke() {
        // The first field maps to reporting the journal on the handler.
        state.onClickReport(journal)
    }
}
