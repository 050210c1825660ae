/*
 * Callable that clears a shared Boolean state, used here to dismiss the privacy dropdown.
 */
package app.worldedit.ui2

import androidx.compose.runtime.MutableState

class SetFalseAction(private val flag: MutableState<Boolean>)
: () -> Unit {
	override fun invoke() {
		flag.value = false
	}
}
