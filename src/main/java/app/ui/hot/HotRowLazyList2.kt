/*
 * Registers items.size room entries with scope.e. IndexedKeyMapper backed by NullKeyFactory yields
 * null for each index, and HotCardRow, wrapped in c1.a_2, draws each entry.
 */
package app.ui.hot

import mu.cluster.app.ui.main.hot.RoomListItem

class HotRowLazyList2(
    private val items: List<RoomListItem.Room>,
    private val spacing: Float,
    private val onItemClick: (RoomListItem) -> Unit
) : Function1<e0.h0_2, Unit> {
    override fun invoke(scope: e0.h0_2) {
        val size = items.size
        val contentType = IndexedKeyMapper(items, NullKeyFactory)
        val itemContent = HotCardRow(items, spacing, onItemClick)
        scope.e(size, null, contentType, c1.a_2(-632812321, itemContent, true))
    }
}
