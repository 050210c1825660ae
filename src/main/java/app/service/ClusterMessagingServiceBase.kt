package app.service

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import mu.cluster.app.service.notification.ClusterMessagingService

/**
 * Base of the push messaging service: injects the service's fields through the application's
 * service component before the service's own onCreate runs.
 */
abstract class ClusterMessagingServiceBase : FirebaseMessagingService() {
    /**
     * Fields are injected before super.onCreate, so they are set when the base service starts. The
     * cast throws unless this object is a ClusterMessagingService.
     */
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as ServiceInjector)
            .injectClusterMessagingService(this as ClusterMessagingService)
        super.onCreate()
    }
}
