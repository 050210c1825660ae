/*
 * Draws the entry at index in a lazy list as a tag chip showing its tag and value. Clicking the
 * chip hands the item to onItemClick.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.main.hot.HotScreenModel.HotItem

class HotContentListItems(
    private val items: List<HotItem>,
    private val onItemClick: (HotItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        SpaceTagChip(item.tag, item.value(), HotItemClickLambda(onItemClick, item))
    }
}
