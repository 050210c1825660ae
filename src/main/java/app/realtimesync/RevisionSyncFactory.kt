/*
 * Builds revision-driven sync handlers from two functions: one that reads a revision from a sync
 * state, and a suspending callback. createHandler binds them to a lifecycle owner and an exception
 * handler, which yields a RevisionSyncSource. That handler's getRevision delegates to the reader,
 * and its handleUpdate runs the callback.
 */
package app.realtimesync

import androidx.lifecycle.LifecycleOwner
import app.sync.SyncState as JournalPostContent
import app.realtimesync.SyncHandlerFactory as SyncSource
import kotlinx.coroutines.CoroutineExceptionHandler as SyncExceptionHandler

internal class RevisionSyncFactory(private val revisionGetter: (JournalPostContent) -> Long,
  private val callback: suspend () -> Unit) : SyncSource<RevisionSyncFactory.RevisionSyncSource> {
    /**
     * Each call returns a new handler; SyncSourceHolder makes one call per factory it is given.
     */
    override fun createHandler(lifecycleOwner: LifecycleOwner,
      exceptionHandler: SyncExceptionHandler) : RevisionSyncSource {
        return RevisionSyncSource(revisionGetter, callback, lifecycleOwner, exceptionHandler)
    }

    internal class RevisionSyncSource(private val revisionGetter: (JournalPostContent) ->
      Long, private val callback: suspend () -> Unit, lifecycleOwner: LifecycleOwner,
      exceptionHandler: SyncExceptionHandler) : RealtimeSyncHandler(lifecycleOwner, exceptionHandler) {
        override fun getRevision(syncSource: JournalPostContent) : Long {
            return revisionGetter.invoke(syncSource)
        }

        /**
         * The revision value is ignored. Every non-zero revision that RevisionFlowCollector
         * forwards leads to exactly one callback run.
         */
        override suspend fun handleUpdate(revision: Long) {
            callback.invoke()
        }
    }
}
