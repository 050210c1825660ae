/*
 * Scrolls the photo grid toward an initial photo as data arrives. When run as a coroutine effect,
 * it builds a snapshot of the initial photo, the paging item list, the grid layout info and the
 * load state. snapshotFlow turns each change into a new value. The values are collected through
 * PhotoFilterCollector, which wraps a collector that calls scrollToInitialPhoto.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import androidx.compose.runtime.snapshotFlow
import app.photolist.PhotoFilterCollector
import app.photolist.PhotoListingContentSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PhotoListingContentEffect(
    private val initialPhotoState: MutableState<PhotoListingInitialPhoto?>,
    private val pagingItems: LazyPagingItems<PhotoListItem>,
    private val gridState: LazyGridState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to scroll to without an initial photo
        if (initialPhotoState.value == null) return
        // Built once per invocation and handed to PhotoFilterCollector.
        val initialPhotoScanner = ScrollToInitialPhotoCollector(gridState, initialPhotoState)
        // snapshotFlow re-runs the provider whenever a state it read changes, and emits only when
        // the result differs from the previous one. Collection suspends here until the calling
        // coroutine is cancelled or the collectors stop it.
        snapshotFlow(
            SnapshotProvider(pagingItems, gridState,
                initialPhotoState
            )
        ).collect(
            PhotoFilterCollector(
                initialPhotoScanner
            )
        )
    }

    private class SnapshotProvider(
        private val pagingItems: LazyPagingItems<PhotoListItem>,
        private val gridState: LazyGridState,
        private val initialPhotoState: MutableState<PhotoListingInitialPhoto?>,
    ) : () -> PhotoListingContentSnapshot {
        /**
         * Reading all four states here is what makes each of them trigger a new snapshot.
         */
        override fun invoke(): PhotoListingContentSnapshot {
            return PhotoListingContentSnapshot(
                initialPhoto = initialPhotoState.value,
                snapshotItems = pagingItems.itemSnapshotList,
                layoutInfo = gridState.layoutInfo,
                loadState = pagingItems.loadState,
            )
        }
    }

    private class ScrollToInitialPhotoCollector(
        private val gridState: LazyGridState,
        private val initialPhotoState: MutableState<PhotoListingInitialPhoto?>,
    ) : FlowCollector<PhotoListingContentSnapshot> {
        /**
         * Passes the live gridState and initialPhotoState along with the snapshot, so
         * scrollToInitialPhoto can change the current state as well as read captured values.
         */
        override suspend fun emit(value: PhotoListingContentSnapshot) {
            scrollToInitialPhoto(
                gridState, initialPhotoState, value
            )
        }
    }
}
