/*
 * Maps a sync response to its notification body, or an empty string when the notice or its
 * notification is null.
 */
package app.realtimesync

import app.realtimesync.RealtimeSyncLocalPush.SyncResponse

internal object InAppBodyText : Function1<SyncResponse, String> {
    override fun invoke(notifyInApp: SyncResponse): String {
        return notifyInApp.notifyInAppType?.notification?.body ?: ""
    }
}
