/*
 * Renders a single-line outlined text field bound to the edit state's name, and marks it as an
 * error when isNameInvalid is set. When the field gains focus, LayoutChangeHandler scrolls
 * scrollState to the offset held in widthState. The Done keyboard action hides the soft keyboard
 * through FocusClearHandler.
 */
package app.jaltavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.text.KeyboardActions
import app.report.OutlinedTextField
import cluster.app.ui.worldcraftpublish.PublishState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState as u1_2
import kotlin.jvm.functions.Function3

class DescriptionInputBox(
	private val state: PublishState.Edit,
	private val keyboardController: SoftwareKeyboardController?,
	private val onValueChange: (String) -> Unit,
	private val scope: CoroutineScope,
	private val scrollState: u1_2,
	private val widthState: MutableState<Float>) : @Composable (BoxScope) -> Unit {

	@Composable override fun invoke(boxScope: BoxScope) {
		// A new LayoutChangeHandler is built on each recomposition. It acts only when the field
		// gains focus.
		val modifier = Modifier.onFocusChanged(LayoutChangeHandler(scope, scrollState, widthState))
		val name = state.name
		val isNameInvalid = state.isNameInvalid
		// Keyed on the controller, so the same handler is reused across recompositions and
		// replaced only when the keyboard controller changes.
		val focusClearHandler = remember(keyboardController) { FocusClearHandler(keyboardController) }
		val keyboardActions = KeyboardActions(onDone = focusClearHandler)
		OutlinedTextField(
			value = name,
			onValueChange = onValueChange,
			modifier = modifier,
			isError = isNameInvalid,
			keyboardActions = keyboardActions,
			singleLine = true)
	}
}
