/*
 * Adapts a location click callback that also takes a Destination into a one-argument one, always
 * passing FeedJournalListRecommend.
 */
package app.journal.ui

import app.analytics2.Destination
import app.ui.common.Journal

class LocationClickHandler(
    private val onLocationClick: (Journal.Location, Destination) -> Unit,
) : (Journal.Location) -> Unit {
    override fun invoke(location: Journal.Location) {
        onLocationClick(location, Destination.FeedJournalListRecommend)
    }
}
