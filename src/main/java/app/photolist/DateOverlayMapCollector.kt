/*
 * Turns a triple of grid mode, visible grid item infos and paging items into one PhotoHeaderState
 * per incoming value. It looks for the topmost date header that passes the offset check against
 * listState, and for the topmost photo item. It emits a header state only in grid mode with a
 * photo item present, and Uncategorized otherwise.
 */
package app.photolist

import androidx.paging.compose.LazyPagingItems as g0_2
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as n_2
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.photolist.HasPhotoPredicate
import mu.cluster.app.ui.photolist.IsIndexValidPredicate
import mu.cluster.app.ui.photolist.IsOffsetVisiblePredicate
import mu.cluster.app.ui.photolist.IsPhotoItemPredicate
import mu.cluster.app.ui.photolist.IsSectionHeaderPredicate
import mu.cluster.app.ui.photolist.PhotoListItem as Photo
import mu.cluster.app.ui.photolist.PhotoHeaderState
import androidx.compose.runtime.State as o3_2

internal class DateOverlayMapCollector<T>(
    private val upstream: FlowCollector<PhotoHeaderState>,
    private val listState: o3_2<Float>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val triple = value as Triple<*, *, *>
        val isGridMode = triple.first as Boolean
        val items = triple.second as List<n_2>
        val snapshot1 = triple.third as g0_2<Photo>
        // A lazy sequence, so each search below reruns HasPhotoPredicate from the start.
        val visibleItems = items.asSequence().filter(HasPhotoPredicate(snapshot1))
        val visibleHeader = visibleItems
            .filter(IsSectionHeaderPredicate(snapshot1))
            .filter(IsOffsetVisiblePredicate(listState))
            .minByOrNull { offsetY(it) }
            ?.let {
                // The cast holds only if IsSectionHeaderPredicate admits just DateHeader items;
                // any other item type throws ClassCastException.
                val item = snapshot1.get(it.index) as Photo.DateHeader
                PhotoHeaderState.PhotoLayoutPair(it, item)
            }
        val nextHeaderPair = visibleItems
            .filter(IsPhotoItemPredicate(snapshot1))
            .filter(IsIndexValidPredicate)
            .minByOrNull { offsetY(it) }
            ?.let {
                val item = snapshot1.get(it.index) as Photo.PhotoContent
                PhotoHeaderState.PhotoLayoutPair(it, item)
            }
        // A missing visibleHeader does not hide the overlay. It only selects the Invisible variant
        // below.
        val showHeader = isGridMode && nextHeaderPair != null
        val newState: PhotoHeaderState =
            if (showHeader) {
                if (visibleHeader == null) {
                    // The !! cannot fail here, because showHeader already required nextHeaderPair
                    // to be non-null.
                    PhotoHeaderState.OffsetUpperDateHeaderInvisible(nextHeaderPair!!)
                } else {
                    PhotoHeaderState.OffsetUpperDateHeaderVisible(visibleHeader, nextHeaderPair!!)
                }
            } else {
                PhotoHeaderState.Uncategorized
            }
        upstream.emit(newState)
    }

    // Absolute vertical part of the packed item offset (low 32 bits).
    private fun offsetY(item: n_2): Int = abs(item.offset.y)
}
