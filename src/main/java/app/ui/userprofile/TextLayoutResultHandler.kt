/*
 * A layout callback that writes whether the text overflows its bounds into the state after every
 * layout.
 */
package app.ui.userprofile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class TextLayoutResultHandler(private val overflowState: MutableState<Boolean>) : (TextLayoutResult) -> Unit {
	override fun invoke(textLayoutResult: TextLayoutResult) {
		overflowState.value = textLayoutResult.hasVisualOverflow
	}
}
