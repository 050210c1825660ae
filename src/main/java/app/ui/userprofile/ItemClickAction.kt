/*
 * Binds one EventItem to the handler's onClickEvent, so a call with no arguments passes that item
 * on.
 */
package app.ui.userprofile

import app.ui.common.EventItem

class ItemClickAction(
    private val handler: UserProfileEventTabEventHandler,
    private val item: EventItem
) : () -> Unit {

    override fun invoke() {
        handler.onClickEvent(item)
    }
}
