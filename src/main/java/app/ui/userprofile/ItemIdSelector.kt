/*
 * Returns an EventItem's id as its list key; one shared instance serves all callers.
 */
package app.ui.userprofile

import app.ui.common.EventItem

class ItemIdSelector : (EventItem) -> Any {

    override fun invoke(item: EventItem): Any {
        return item.id
    }

    companion object {
        val instance = ItemIdSelector()
    }
}
