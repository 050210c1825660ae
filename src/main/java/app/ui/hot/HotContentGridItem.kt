/*
 * Renders one lazy-grid cell of hot content as a HotContentCard. The grid calls this object as its
 * item-content lambda for each index. It looks up the item, insets it on one side depending on
 * whether the index is even or odd, and reports the index together with the item through
 * onCardClick when the card's menu is tapped.
 */
package app.ui.hot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mu.cluster.app.model.OnlineHotContent

internal class HotContentGridItem(
        private val contents: List<OnlineHotContent>,
        private val spacing: Float,
        private val onCardClick: (index: Int, OnlineHotContent) -> Unit
) : (LazyGridItemScope, Int, Composer?, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer?, changed: Int) {
        // This throws if index is outside contents, so the grid's item count has to match
        // contents.size.
        val content = contents[index]
        // Even and odd items get the outer spacing on opposite sides.
        val spacingModifier = if (index % 2 == 0) {
            // For example, with spacing 12f, index 0 gets a 12.dp start inset and index 1 gets a
            // 12.dp end inset.
            Modifier.padding(start = spacing.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
        } else {
            Modifier.padding(start = 0.dp, end = spacing.dp, top = 0.dp, bottom = 0.dp)
        }
        Box(modifier = spacingModifier, contentAlignment = Alignment.TopStart) {
            // The menu lambda captures this index and item, so each card reports its own position.
            HotContentCard(
                    imageUrl = content.thumbnailUrl,
                    title = content.title,
                    isUserCertified = content.isUserCertified,
                    userNumber = content.userNumber,
                    activityType = content.onlineHotContentType,
                    avatarUrls = content.playerPhotoUrls,

                    onMenuClick = { onCardClick(index, content) }
            )

        }
    }
}
