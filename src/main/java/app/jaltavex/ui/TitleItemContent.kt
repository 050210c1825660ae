package app.jaltavex.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import app.report.ConstrainedContent as PortraitWidthSizeBox
import cluster.app.ui.worldcraftpublish.PublishState
import kotlin.jvm.functions.Function3

/**
 * Lazy-list item that hands a `CurveFunction` for `state` to `PortraitWidthSizeBox`.
 */
class TitleItemContent(
	private val state: PublishState.Edit) : Function3<LazyItemScope, Composer, Int, Unit> {

	override fun invoke(
		lazyItemScope: LazyItemScope,
		composer: Composer,
		changed: Int) {
		PortraitWidthSizeBox(CurveFunction(state))
	}
}
