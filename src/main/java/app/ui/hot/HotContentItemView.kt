/*
 * Holds the modifier, content and click callback for one hot content entry and passes them
 * unchanged to OnlineContentItem when composed.
 */
package app.ui.hot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mu.cluster.app.model.OnlineHotContent

class HotContentItemView(
    private val modifier: Modifier,
    private val content: OnlineHotContent,
    private val onClick: (OnlineHotContent) -> Unit
) {
    @Composable
    operator fun invoke() {
        OnlineContentItem(modifier, content, onClick)
    }
}
