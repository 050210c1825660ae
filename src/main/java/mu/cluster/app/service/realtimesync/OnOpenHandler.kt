/*
 * Once the socket opens, posts a current-sync request, throwing on failure.
 */
package mu.cluster.app.service.realtimesync

import mu.cluster.app.model.successOrThrow

class OnOpenHandler(private val service: RealTimeSyncService) {
    suspend fun run() {
        service.apiClientWrapper.postSyncCurrent().successOrThrow()
    }
}
