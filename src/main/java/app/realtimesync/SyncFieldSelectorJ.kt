/*
 * Selector that reads inboxRevision from a sync state as the revision value.
 */
package app.realtimesync

import app.sync.SyncState as JournalPostContent

internal object NotificationInboxRevisionSelector : Function1<JournalPostContent, Long> {
    override fun invoke(syncState: JournalPostContent): Long {
        return syncState.inboxRevision
    }
}
