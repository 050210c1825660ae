package service

import android.content.Context
import android.content.Intent
import crashlytics.ClusterCrashlytics
import mu.cluster.app.model.RealTimeSyncParams
import mu.cluster.app.service.realtimesync.RealTimeSyncService

/**
 * Starts the real-time sync service and hands it the sync parameters (RealTimeSyncService reads them
 * under "params_key" in onStartCommand). A running service only takes the new parameters.
 */
class ClusterService(val clusterCrashlytics: ClusterCrashlytics) {

    fun start(context: Context, params: RealTimeSyncParams) {
        // The app may be in the background when this runs; a refused start is recorded, not thrown.
        runCatching {
            context.startService(Intent(context, RealTimeSyncService::class.java).putExtra("params_key", params))
        }.onFailure {
            clusterCrashlytics.recordException(throwable = it)
        }
    }

    /** Same as [start]: the sync follows [params] (e.g. the open message thread) from now on. */
    fun updateRealTimeSync(context: Context, params: RealTimeSyncParams) = start(context, params)
}
