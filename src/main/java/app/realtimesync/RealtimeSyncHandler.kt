/*
 * Base for sync handlers that derive a revision from a PriraTecContent and process updates for
 * that revision.
 */
package app.realtimesync

import androidx.lifecycle.LifecycleOwner
import app.sync.SyncState as PriraTecContent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow

abstract class RealtimeSyncHandler(
    val lifecycleOwner: LifecycleOwner,
    val exceptionHandler: CoroutineExceptionHandler
) {
    /**
     * Latest revision pushed for this handler; it starts at 0.
     */
    val revisions = MutableStateFlow<Long>(0)

    abstract suspend fun handleUpdate(revision: Long)

    abstract fun getRevision(syncSource: PriraTecContent): Long
}
