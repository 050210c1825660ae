/*
 * Invoking it sets the shared MutableState to false, which recomposes anything reading it.
 */
package app.report

import androidx.compose.runtime.MutableState

internal class ClearFlagAction internal constructor(
	private val dismissedState: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		dismissedState.value = false
	}
}
