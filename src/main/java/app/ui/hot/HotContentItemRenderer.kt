/*
 * Renders one lazy-grid cell. The composable function object takes the item at the grid index from
 * its list and draws it as a hot-content card inside horizontal padding.
 */
package app.ui.hot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.report.HotContentCard
import mu.cluster.app.model.OnlineHotContent

class HotContentItemRenderer(
    private val contents: List<OnlineHotContent>,
    private val itemSpacing: Dp,
    private val onItemClick: (Int, OnlineHotContent) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {

        // The index must lie within contents, or the list lookup throws, so the grid's item count
        // has to match contents.size.
        val rankItemData =
            contents[index]

        Box(
            modifier = Modifier.padding(horizontal = itemSpacing)
        ) {
            // The click lambda captures both the index and the item, so the callback learns the
            // tapped position and its data.
            HotContentCard(
                rankItemData.title,
                rankItemData.thumbnailUrl,
                rankItemData.isUserCertified,
                rankItemData.userNumber,
                rankItemData.onlineHotContentType,
                rankItemData.playerPhotoUrls,
                { onItemClick(index, rankItemData) }
            )
        }
    }
}
