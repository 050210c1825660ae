package app.ui.userprofile

import app.ui.common.Journal

/**
 * Action to invoke a second journal field.
 */
class InvokeSecondFieldAction(
    private val state: JournalTabEventHandler,
    private val journal: Journal
) : () -> Unit {
    /**
     * Invokes the action.
     */
    override fun invoke() {
        // The second field maps to hiding the journal on the handler.
        state.onClickHide(journal)
    }

}
