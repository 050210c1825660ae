package app.realtimesync

import androidx.lifecycle.LifecycleOwner
import syncstate.JournalPostContent

/**
 * Makes every handler as soon as the holder is built, all with the same lifecycle owner and
 * exception handler.
 */
internal class SyncSourceHolder(lifecycleOwner: LifecycleOwner,
  exceptionHandler: SyncExceptionHandler, vararg syncSources: SyncSource<*>) {
    private val sources = syncSources.map {
        it.createHandler(lifecycleOwner, exceptionHandler)
    }

    var state: JournalPostContent? = null
}
