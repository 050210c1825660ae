package app.realtimesync

import mu.cluster.app.service.realtimesync.RealTimeSyncService

/** Fills the injected fields of the realtime sync service. */
interface RealtimeSyncServiceInjector {
    /**
     * Takes an already built service and sets its injected fields; it creates nothing itself.
     */
    fun injectRealTimeSyncService(instance: RealTimeSyncService)
}
