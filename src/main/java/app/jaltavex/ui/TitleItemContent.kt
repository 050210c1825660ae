/*
 * Lazy-list item that renders JaltaVexPublishBodyItem for the edit state inside
 * PortraitWidthSizeBox.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import app.report.ConstrainedContent as PortraitWidthSizeBox
import cluster.app.ui.worldcraftpublish.PublishState

class TitleItemContent(
	private val state: PublishState.Edit) {

	@Composable operator fun invoke(lazyItemScope: LazyItemScope) {
		PortraitWidthSizeBox { JaltaVexPublishBodyItem(state) }
	}
}
