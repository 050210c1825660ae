package syncdispatch

import androidx.lifecycle.LifecycleService
import app.realtimesync.RealtimeSyncServiceInjector
import dagger.hilt.android.internal.managers.ServiceComponentManager
import mu.cluster.app.service.realtimesync.RealTimeSyncService

/**
 * Base of the real-time sync service: injects the service's fields through the application's
 * service component before the service's own onCreate runs.
 */
abstract class RealTimeSyncServiceBase : LifecycleService() {
    /**
     * The cast throws for any subclass other than RealTimeSyncService.
     */
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as RealtimeSyncServiceInjector)
            .injectRealTimeSyncService(this as RealTimeSyncService)
        // Runs after injection, so code after the subclass's super.onCreate() call sees injected
        // fields.
        super.onCreate()
    }
}
