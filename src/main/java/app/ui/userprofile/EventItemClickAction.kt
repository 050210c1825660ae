/*
 * Binds one journal to the handler as a no-argument callback that reports a thumbnail click.
 */
package app.ui.userprofile

import app.ui.common.Journal

class EventItemClickAction(
    private val handler: JournalTabEventHandler,
    private val item: Journal
) : () -> Unit {
    override fun invoke() {
        handler.onClickThumbnail(item)
    }
}
