package app.realtimesync

import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

/**
 * Fetches the pushed record; a failed fetch throws and the notice flag and type are passed on
 * unchanged.
 */
internal suspend fun ApiClientWrapper.PushNotificationCoroutine(pushRecordId: Long): SyncResponse {
    val syncState = successOrThrow(getPushNotificationSync(pushRecordId))
    return SyncResponse(
        notifyInApp = syncState.isNotifyInApp,
        notifyInAppType = syncState.notifyInApp
    )
}
