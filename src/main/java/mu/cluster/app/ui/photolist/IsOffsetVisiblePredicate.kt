/*
 * Accepts a grid item when its y offset plus the current header offset is at least zero; for
 * example, offset 100 and item y -40 give 60, so true.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as n_2
import androidx.compose.runtime.State as o3_2

class IsOffsetVisiblePredicate(
    private val offsetState: o3_2<Float>,
) : (n_2) -> Boolean {
    override fun invoke(it: n_2): Boolean {
        // low 32 bits of the packed offset
        return (offsetState.value + it.offset.y) >= 0f
    }
}
