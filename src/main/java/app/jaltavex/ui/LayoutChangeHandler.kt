/*
 * Focus-change callback that scrolls a ScrollState to a pixel offset kept in shared mutable state.
 */
package app.jaltavex.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.ScrollState as u1_2
import kotlin.math.roundToInt

class LayoutChangeHandler : Function1<FocusState, Unit> {
	private val scope: CoroutineScope
	private val scrollState: u1_2
	private val widthState: MutableState<Float>
	constructor(
		scope: CoroutineScope,
		scrollState: u1_2,
		widthState: MutableState<Float>) {
		this.scope = scope
		this.scrollState = scrollState
		this.widthState = widthState
	}

	// When the field gains focus, scroll to the stored position.
	override fun invoke(receiver: FocusState) {
		if (receiver.isFocused) {
			// animateScrollTo suspends, so it runs in a coroutine on the supplied scope rather
			// than in the callback itself.
			scope.launch {
				// The value is read when the coroutine runs and rounded to whole pixels. For
				// example, 412.6 becomes 413.
				val position = widthState.value.roundToInt()
				scrollState.animateScrollTo(position)
			}
		}
	}
}
