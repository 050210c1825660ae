/*
 * Selector that reads friendApprovalRevision from a sync state as the revision value.
 */
package app.realtimesync

import app.sync.SyncState as JournalPostContent

internal object FriendApprovalRevisionSelector : Function1<JournalPostContent, Long> {
    override fun invoke(syncState: JournalPostContent): Long {
        return syncState.friendApprovalRevision
    }
}
