package service

import android.content.Context
import android.content.Intent
import crashlytics.ClusterCrashlytics
import mu.cluster.app.model.RealTimeSyncParams
import mu.cluster.app.service.realtimesync.RealTimeSyncService

/**
 * Starts [RealTimeSyncService] with the given params under "params_key", the key the service
 * reads; a running service takes the new params in onStartCommand. Failures to start are recorded.
 */
class ClusterService(val clusterCrashlytics: ClusterCrashlytics) {
    fun start(context: Context, params: RealTimeSyncParams) {
        // startService can throw, for example IllegalStateException when the app is in the
        // background on Android 8 and later.
        runCatching {
            context.startService(Intent(context, RealTimeSyncService::class.java).putExtra("params_key", params))
        }.onFailure {
            // The failure is recorded and dropped, and the caller is not told.
            clusterCrashlytics.recordException(throwable = it)
        }
    }

    fun updateRealTimeSync(context: Context, params: RealTimeSyncParams) {
        // The same start call, because a running service takes the new params in onStartCommand.
        start(context, params)
    }
}
