/*
 * Binds one journal to a no-argument callback that passes its author, not the journal, to
 * onClickAuthor.
 */
package app.ui.userprofile

import app.ui.common.Journal

class EventItemMenuAction(
    private val handler: JournalTabEventHandler,
    private val item: Journal
) : () -> Unit {
    override fun invoke() {
        handler.onClickAuthor(item.author)
    }
}
