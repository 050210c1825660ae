/*
 * Adds one lazy-list item per content entry. Each item's content type comes from an index-based
 * mapper, and its content comes from a row renderer that gets the same list, spacing and click
 * callback.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import mu.cluster.app.model.OnlineHotContent

class HotContentRowRenderer(
    private val contents: List<OnlineHotContent>,
    private val itemSpacing: Dp,
    private val onItemClick: (OnlineHotContent) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        scope.run {
            // Because count is contents.size, every index given to the mapper and the row renderer
            // is inside the list.
            items(
                count = contents.size,
                contentType = IndexedContentMapper(contents, NullContentFactory.instance),
                itemContent = HotItemRow(contents, itemSpacing, onItemClick)
            )

        }
    }
}
