/*
 * Selector that uses messageId, not a revision counter, as the revision value.
 */
package app.realtimesync

import app.sync.SyncState as JournalPostContent

internal object MessageRevisionSelector : Function1<JournalPostContent, Long> {
    override fun invoke(syncState: JournalPostContent): Long {
        return syncState.messageId
    }
}
