package app.service

import mu.cluster.app.service.notification.ClusterMessagingService

/** Implemented by the service component: fills the messaging service's injected fields. */
interface ServiceInjector {
    /**
     * Called once per service instance, from ClusterMessagingServiceBase.onCreate.
     */
    fun injectClusterMessagingService(instance: ClusterMessagingService)
}
