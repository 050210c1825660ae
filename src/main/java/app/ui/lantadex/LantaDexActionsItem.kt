/*
 * A lazy-list item that shows the liked flag, category, name and play stats from one LantaDexState
 * inside a ConstrainedContent wrapper, and hands every tap to one callback.
 */
package app.ui.lantadex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.lantadex.LantaDexState

/**
 * お気に入りなどの情報を表示するリスト項目
 */
internal class LantaDexActionsItem(
    private val state: LantaDexState,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        PortraitWidthSizeBox {
            // Reads state only, so any change to isLiked must come from whoever handles onClick.
            CategoryItem(
                selected = state.isLiked,
                category = state.category,
                title = state.name,
                playStats = state.playStats,
                onClick = onClick
            )
        }
    }
}
