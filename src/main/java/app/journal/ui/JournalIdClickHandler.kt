/*
 * Adapts a two-argument journal-id click callback to one argument, always passing
 * FeedJournalDetailRecommend.
 */
package app.journal.ui

import app.analytics2.Destination

class JournalIdClickHandler(
    private val onJournalClick: (String, Destination) -> Unit,
) : (String) -> Unit {
    override fun invoke(id: String) {
        onJournalClick(id, Destination.FeedJournalDetailRecommend)
    }
}
