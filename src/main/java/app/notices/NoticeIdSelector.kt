/*
 * Maps a notice to its inbox content id, returned as an untyped key.
 */
package app.notices

import notification.InboxNotification

object NoticeIdSelector : (InboxNotification) -> Any {
    override fun invoke(notice: InboxNotification): Any = notice.inboxContentId
}
