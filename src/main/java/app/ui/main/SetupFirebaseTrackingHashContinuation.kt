/*
 * Delegates to the view model's syncTrackingHash, suspending until it returns.
 */
package app.ui.main

import mu.cluster.app.ui.main.MainViewModel

class SetupFirebaseTrackingHashContinuation(private val model: MainViewModel) {

    suspend fun run() {
        model.syncTrackingHash()
    }
}
