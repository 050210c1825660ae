package app.jaltavex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.report.ConstrainedContent as PortraitWidthSizeBox
import cluster.app.ui.worldcraftpublish.PublishState
import kotlin.jvm.functions.Function3

/**
 * Lazy-list item that wraps a `CharacterCountText` for the description in `PortraitWidthSizeBox`.
 */
class CharacterCountItem(
	private val state: PublishState.Edit) : Function3<LazyItemScope, Composer, Int, Unit> {

	override fun invoke(
		lazyItemScope: LazyItemScope,
		composer: Composer,
		changed: Int) {
		PortraitWidthSizeBox(CharacterCountText(state))
	}
}
