/*
 * Flow collector that converts each emitted number to Long and forwards it to the handler's
 * handleUpdate unless it is zero.
 */
package app.realtimesync

import kotlinx.coroutines.flow.FlowCollector

internal class RevisionFlowCollector<T : Number>(private val syncSource: RealtimeSyncHandler) :
  FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A zero revision triggers no update
        if (value.toLong() != 0L) {
            // A Double 0.5 becomes 0 after toLong and is skipped.
            syncSource.handleUpdate(value.toLong())
        }
    }
}
