/*
 * Binds one journal to a no-argument callback that passes the whole journal to onClickJournal.
 */
package app.ui.userprofile

import app.ui.common.Journal

class EventItemShareAction(
    private val handler: JournalTabEventHandler,
    private val item: Journal
) : () -> Unit {
    override fun invoke() {
        handler.onClickJournal(item)
    }
}
