/*
 * Repeats zoom detection once per gesture. forEachGesture runs TransformableTwoDownsInnerLambda
 * again after each gesture ends, until the pointer input is cancelled.
 */
package app.transform

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

class TransformableTwoDownsLambda(private val zoomEnabled: State<Boolean>, private val pointerState: State<TransformableState>): suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        p1.forEachGesture(TransformableTwoDownsInnerLambda(zoomEnabled, pointerState))
    }
}
