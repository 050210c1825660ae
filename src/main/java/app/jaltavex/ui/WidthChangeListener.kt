/*
 * Layout callback that stores the node's vertical position in the root, in pixels, into widthState
 * each time it runs.
 */
package app.jaltavex.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class WidthChangeListener : Function1<LayoutCoordinates, Unit> {
	private val widthState: MutableState<Float>
	constructor(widthState: MutableState<Float>) {
		this.widthState = widthState
	}
	override fun invoke(receiver: LayoutCoordinates) {
		// Only y is kept, and x is ignored.
		val position: Float = receiver.positionInRoot().y
		widthState.value = position
	}
}
