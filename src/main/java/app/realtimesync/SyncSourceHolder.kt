/*
 * Holds one handler per given factory, all built with the same lifecycle owner and exception
 * handler, plus a mutable sync state.
 */
package app.realtimesync

import androidx.lifecycle.LifecycleOwner
import app.sync.SyncState as JournalPostContent
import app.realtimesync.SyncHandlerFactory as SyncSource
import kotlinx.coroutines.CoroutineExceptionHandler as SyncExceptionHandler

class SyncSourceHolder(lifecycleOwner: LifecycleOwner,
  exceptionHandler: SyncExceptionHandler, vararg syncSources: SyncSource<*>) {
    /**
     * Handlers are created eagerly at construction, in argument order; passing no factories gives
     * an empty list.
     */
    val sources = syncSources.map {
        it.createHandler(lifecycleOwner, exceptionHandler)
    }

    /**
     * Starts null until a caller assigns a state.
     */
    var state: JournalPostContent? = null
}
