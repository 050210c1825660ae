package app.realtimesync

import syncstate.JournalPostContent

/**
 * Picks the notification inbox revision out of the sync state.
 */
internal object NotificationInboxRevisionSelector : Function1<JournalPostContent, Long> {
    override fun invoke(syncState: JournalPostContent): Long {
        return syncState.notificationInboxRevision
    }
}
