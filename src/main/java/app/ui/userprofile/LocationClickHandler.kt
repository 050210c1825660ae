/*
 * Adapts the handler's location click into a function that takes the tapped location.
 */
package app.ui.userprofile

import app.ui.common.Journal

class LocationClickHandler(
    private val handler: JournalTabEventHandler,
) : (Journal.Location) -> Unit {
    override fun invoke(location: Journal.Location) {
        handler.onClickLocation(location)
    }
}
