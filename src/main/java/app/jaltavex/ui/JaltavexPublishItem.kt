/*
 * Renders the edit state's title count as a lazy list item, wrapped in ConstrainedContent, through
 * an invoke operator on LazyItemScope.
 */
package app.jaltavex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.report.ConstrainedContent
import cluster.app.ui.worldcraftpublish.PublishState as EditorState

class JaltavexPublishItem(
    private val state: EditorState.Edit
) {

    @Composable
    operator fun LazyItemScope.invoke() = ConstrainedContent {
        TitleCountText(state)
    }

}
