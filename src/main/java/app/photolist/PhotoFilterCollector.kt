/*
 * Lets a snapshot pass downstream only when an initial photo is set, its index lies inside the
 * loaded items, and the refresh is not loading.
 */
package app.photolist

import androidx.paging.LoadState as i0_2
import kotlinx.coroutines.flow.FlowCollector

class PhotoFilterCollector<T>(
    private val upstream: FlowCollector<T>,
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val snapshot = value as PhotoListingContentSnapshot
        val initialPhoto = snapshot.initialPhoto
        if (initialPhoto != null &&
            snapshot.snapshotItems.size > initialPhoto.initialIndex &&
            snapshot.loadState.refresh is i0_2.NotLoading
        ) {
            upstream.emit(value)
        }
    }
}
