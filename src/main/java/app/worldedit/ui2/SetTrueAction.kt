/*
 * Callable that sets a shared Boolean state, used here to open the privacy dropdown.
 */
package app.worldedit.ui2

import androidx.compose.runtime.MutableState

class SetTrueAction(private val flag: MutableState<Boolean>)
: () -> Unit {
	override fun invoke() {
		flag.value = true
	}
}
