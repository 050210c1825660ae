/*
 * Lazy-list item that wraps CharacterCountText for the given edit state in PortraitWidthSizeBox.
 * The box's receiver is passed on as the BoxScope that the text expects.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.report.ConstrainedContent as PortraitWidthSizeBox
import cluster.app.ui.worldcraftpublish.PublishState
import kotlin.jvm.functions.Function3

class CharacterCountItem(
	private val state: PublishState.Edit) {

	@Composable operator fun invoke(lazyItemScope: LazyItemScope) {
		PortraitWidthSizeBox { CharacterCountText(state)(this) }
	}
}
