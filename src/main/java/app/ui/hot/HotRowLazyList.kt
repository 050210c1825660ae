/*
 * Adds one lazy item per world through scope.e, with null as the key, per-index values from
 * TagContentTypeMapper, and each row drawn by TagRowItem with the shared onItemClick.
 */
package app.ui.hot

import mu.cluster.app.ui.main.hot.WorldListItem

class HotRowLazyList(
    private val items: List<WorldListItem.World>,
    private val onItemClick: (WorldListItem.World) -> Unit
) : Function1<e0.h0_2, Unit> {
    override fun invoke(scope: e0.h0_2) {
        val size = items.size
        val contentType = TagContentTypeMapper(items, NullTagContentType)
        val itemContent = TagRowItem(items, onItemClick)
        scope.e(size, null, contentType, c1.a_2(-632812321, itemContent, true))
    }
}
