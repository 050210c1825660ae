/*
 * Adapts a location callback that also takes a Destination into a one-argument one, always passing
 * FeedJournalListFriend.
 */
package app.journal.ui

import app.analytics2.Destination
import app.ui.common.Journal

class LocationActionHandler(
    private val onLocationAction: (Journal.Location, Destination) -> Unit,
) : (Journal.Location) -> Unit {
    override fun invoke(location: Journal.Location) {
        onLocationAction(location, Destination.FeedJournalListFriend)
    }
}
