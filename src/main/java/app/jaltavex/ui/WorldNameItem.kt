/*
 * Lazy-list item that renders WorldNameLabel inside PortraitWidthSizeBox. It hands the label the
 * shared widthState that the label's position is written into.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.report.ConstrainedContent as PortraitWidthSizeBox
import kotlin.jvm.functions.Function3

class WorldNameItem(
	private val widthState: MutableState<Float>) {

	@Composable operator fun invoke(lazyItemScope: LazyItemScope) {
		PortraitWidthSizeBox { WorldNameLabel(widthState)(this) }
	}
}
