/*
 * Per-gesture block that runs the zoom detector on the pointer scope with the given enabled state
 * and transformable state.
 */
package app.transform

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import di.detectZoom

class TransformableTwoDownsInnerLambda(private val zoomEnabled: State<Boolean>, private val pointerState: State<TransformableState>): suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        p1.detectZoom(zoomEnabled, pointerState)
    }
}
