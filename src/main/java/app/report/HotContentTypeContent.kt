/*
 * Holds the arguments for one hot-content type entry and, when invoked in composition, renders
 * HotContentBody from title, selected and type.
 */
package app.report

import androidx.compose.runtime.Composable
import mu.cluster.app.model.OnlineHotContentType

class HotContentTypeContent(val title: String, val selected: Boolean, val type: OnlineHotContentType, val changed: Int) {
    @Composable
    operator fun invoke() {
        HotContentBody(title, selected, type)
    }
}
