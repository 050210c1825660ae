/*
 * Fetches the push notification sync state for one record and copies its in-app flag and notice
 * into a SyncResponse. Unlike message sync, it stores nothing and does no ignored-thread
 * filtering.
 */
package app.realtimesync

import cluster.app.data.repository.ApiClientWrapper
import app.realtimesync.RealtimeSyncLocalPush.SyncResponse
import mu.cluster.app.model.successOrThrow

internal suspend fun ApiClientWrapper.PushNotificationCoroutine(pushRecordId: Long): SyncResponse {
    val syncState = getPushNotificationSync(pushRecordId).successOrThrow()
    return SyncResponse(
        isNotifyInApp = syncState.isNotifyInApp,
        notifyInAppType = syncState.notifyInApp
    )
}
