/*
 * Ties the real-time sync service to a lifecycle: ClusterService starts it when the owner starts,
 * and it is stopped when the owner stops.
 */
package mu.cluster.app.ui.common

import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mu.cluster.app.model.RealTimeSyncParams
import mu.cluster.app.service.realtimesync.RealTimeSyncService
import service.ClusterService

class RealTimeSyncLifecycleObserver(
    private val context: Context,
    private val clusterService: ClusterService,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        clusterService.start(context, RealTimeSyncParams())
    }

    override fun onStop(owner: LifecycleOwner) {
        // A failure to stop the service is recorded to crashlytics instead of being thrown out of
        // the lifecycle callback.
        runCatching {
            context.stopService(Intent(context, RealTimeSyncService::class.java))
        }.onFailure {
            clusterService.clusterCrashlytics.recordException(throwable = it)
        }
    }
}
