/*
 * Click callback that passes one fixed notice to a selection handler.
 */
package app.notices

import notification.InboxNotification

class NoticeClickAction(
    val onSelect: (InboxNotification) -> Unit,
    val notice: InboxNotification
) : () -> Unit {
    override fun invoke() {
        onSelect(notice)
    }
}
