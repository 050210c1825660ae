/*
 * Keeps this device's event-watch changes in watchedEvents and applies them optimistically.
 * toggleEventWatch updates the flow first, then calls the server, and puts the earlier list back
 * if the call fails. Each change drops the entries that share the wrsId and adds a single entry
 * stamped by the timestamp generator.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import mu.cluster.app.model.ClientEventTimestampGenerator
import mu.cluster.app.model.EventWatch
import mu.cluster.app.model.successOrThrow

class EventWatchRepository(
    private val apiClientWrapper: ApiClientWrapper,
    private val timestampGenerator: ClientEventTimestampGenerator,
) {
    val watchedEvents = MutableStateFlow(listOf<EventWatch>())

    suspend fun toggleEventWatch(watch: EventWatch) {
        // This snapshot is taken before any change, and the catch block restores it, so a failed
        // call leaves the list as it was.
        val stateBeforeChange = watchedEvents.value

        try {
            val mutableList = stateBeforeChange.toMutableList()

            mutableList.removeIf(WrsIdMatcher(watch))

            val watchTimestamp = timestampGenerator.generate()

            // Flips the flag: a watch passed with isWatched = false is stored with isWatched =
            // true and a fresh timestamp, which then leads to postEventWatch.
            val entryWithWatchChange = when (watch.isWatched) {
                true -> watch.copy(isWatched = false, timestamp = watchTimestamp)
                false -> watch.copy(isWatched = true, timestamp = watchTimestamp)
            }

            mutableList.add(entryWithWatchChange)

            watchedEvents.value = mutableList.toList()

            when (entryWithWatchChange.isWatched) {
                true -> apiClientWrapper.postEventWatch(watch.wrsId)
                false -> apiClientWrapper.deleteEventWatch(watch.wrsId)
            }.successOrThrow()

        } catch (wrapped: Throwable) {
            // restore the previous state on failure
            watchedEvents.value = stateBeforeChange
            // Any Throwable, including one from successOrThrow, is rethrown after the rollback, so
            // callers still see the error.
            throw wrapped
        }
    }

    /**
     * Replaces any entry with the same wrsId by the given watch, restamped now. isWatched is kept
     * as passed, and no server call is made.
     */
    fun unwatchEvent(watch: EventWatch) {
        val mutableList = watchedEvents.value.toMutableList()
        mutableList.removeIf(WatchWrsIdMatcher(watch))
        mutableList.add(watch.copy(timestamp = timestampGenerator.generate()))
        watchedEvents.value = mutableList.toList()
    }

    /**
     * The watch state of one event as changed on this device after [after], or null while there
     * is no such change (the server's state, loaded at [after], then holds).
     */
    fun watchStateFlow(wrsId: String, after: OffsetDateTime): Flow<EventWatch?> =
        EventWatchAfterFlow(watchedEvents, wrsId, this, after)

    class WrsIdMatcher(private val watch: EventWatch) : (EventWatch) -> Boolean {
        override fun invoke(event: EventWatch): Boolean {
            return event.wrsId == watch.wrsId
        }
    }
}
