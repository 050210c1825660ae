/*
 * Emits the revision derived from syncSource into the handler's revisions flow.
 */
package app.realtimesync

import app.sync.SyncState as PriraTecContent

internal suspend fun update(handler: RealtimeSyncHandler, syncSource: PriraTecContent) {
    handler.revisions.emit(handler.getRevision(syncSource))
}
