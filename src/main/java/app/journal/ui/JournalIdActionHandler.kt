/*
 * Adapts a two-argument journal-id callback to one argument, always passing
 * FeedJournalDetailFriend.
 */
package app.journal.ui

import app.analytics2.Destination

class JournalIdActionHandler(
    private val onJournalAction: (String, Destination) -> Unit,
) : (String) -> Unit {
    override fun invoke(id: String) {
        onJournalAction(id, Destination.FeedJournalDetailFriend)
    }
}
