/*
 * Copies the laid-out width, in pixels, from the coordinates it receives into widthState as a
 * Float, replacing any earlier value.
 */
package app.jaltavex.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

class WidthMeasureCallback(
    val widthState: MutableState<Float>,
) : Lambda<Unit>(1), Function1<LayoutCoordinates, Unit> {
    override fun invoke(coords: LayoutCoordinates) {
        val width = coords.size.width.toFloat()
        this.widthState.value = width
    }
}
