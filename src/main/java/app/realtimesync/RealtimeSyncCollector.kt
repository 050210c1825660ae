/*
 * Collects the handler's revisions flow, handing every value to a RevisionFlowCollector bound to
 * that handler.
 */
package app.realtimesync

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.RealtimeSyncCollector(syncSource: RealtimeSyncHandler) {
    syncSource.revisions.collect(RevisionFlowCollector(syncSource))
}
