/*
 * Lazy-list item that reads the current soft keyboard controller. It hands the controller, the
 * edit state and the scroll wiring to a DescriptionInputBox inside PortraitWidthSizeBox.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.report.ConstrainedContent as PortraitWidthSizeBox
import cluster.app.ui.worldcraftpublish.PublishState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState as u1_2
import kotlin.jvm.functions.Function3

class DescriptionItem(
	private val state: PublishState.Edit,
	private val onValueChange: (String) -> Unit,
	private val scope: CoroutineScope,
	private val scrollState: u1_2,
	private val widthState: MutableState<Float>) {

	@Composable operator fun invoke(lazyItemScope: LazyItemScope) {
		// Composition locals can only be read during composition, so the controller is captured
		// here. It may be null, in which case the Done action does nothing.
		val keyboardController = LocalSoftwareKeyboardController.current
		PortraitWidthSizeBox { DescriptionInputBox(state, keyboardController, onValueChange, scope, scrollState, widthState)(this) }
	}
}
