/*
 * A callable that only sets the given Boolean state to true, never false.
 */
package app.ui.userprofile

import androidx.compose.runtime.MutableState

class SetVisibleTrueAction(private val visibleState: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		visibleState.value = true
	}
}
