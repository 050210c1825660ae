/*
 * A lazy-list item that shows the world thumbnail from a LantaDexState, wrapped in the same
 * ConstrainedContent box as the actions item.
 */
package app.ui.lantadex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.ui.lantadex.LantaDexState

/**
 * ワールド画像を表示するリスト項目
 */
internal class LantaDexItemContent(
    private val state: LantaDexState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        PortraitWidthSizeBox {
            WorldImage(
                imageUrl = state.thumbnailUrl
            )
        }
    }
}
