package app.realtimesync

import syncstate.JournalPostContent

/**
 * Picks the push notification revision out of the sync state.
 */
internal object PushNotificationRevisionSelector : Function1<JournalPostContent, Long> {
    override fun invoke(syncState: JournalPostContent): Long {
        return syncState.pushNotificationRevision
    }
}
