/*
 * Runs inside a transform scope and reads pointer events for one gesture, delegating each event to
 * DetectZoomPointerLambda, which forwards zoom, rotation and pan to that scope.
 */
package app.transform

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class DetectZoomTransformLambda(
    private val pointerInputScope: PointerInputScope,
    private val pastTouchSlop: Ref.BooleanRef,
    private val zoom: Ref.FloatRef,
    private val rotation: Ref.FloatRef,
    private val pan: Ref.ObjectRef<Offset>,
    private val touchSlop: Float,
    private val lockedToPanZoom: Ref.BooleanRef,
    private val panZoomLock: State<Boolean>
) : suspend (TransformScope) -> Unit {
    override suspend fun invoke(p1: TransformScope) {
        // The Ref holders are shared with the caller, so values accumulated here stay visible to
        // it afterwards.
        pointerInputScope.awaitPointerEventScope(
            DetectZoomPointerLambda(pastTouchSlop, zoom, rotation, pan, touchSlop, lockedToPanZoom, panZoomLock, p1)
        )
    }
}
