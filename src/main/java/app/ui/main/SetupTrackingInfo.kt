/*
 * Syncs the tracking hash and posts tracking info concurrently, returning once both finish.
 */
package app.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mu.cluster.app.ui.main.MainViewModel

suspend fun CoroutineScope.setupTrackingInfo(model: MainViewModel) {
  // If either call throws, awaitAll rethrows that failure without waiting for the other.
  listOf(
    async { model.syncTrackingHash() },
    async { model.postTrackingInfo() }
  ).awaitAll()
}
