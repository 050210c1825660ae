package app.transform

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.abs

// Accumulates zoom, rotation and pan until the touch slop is passed, then forwards each change to the transform scope
fun DetectZoomPointerLambda(
    pastTouchSlop: Ref.BooleanRef,
    zoom: Ref.FloatRef,
    rotation: Ref.FloatRef,
    pan: Ref.ObjectRef<Offset>,
    touchSlop: Float,
    lockedToPanZoom: Ref.BooleanRef,
    panZoomLock: State<Boolean>,
    pointerScope: TransformScope
): suspend AwaitPointerEventScope.() -> Unit = {
    do {
        // The Main pass lets child handlers see the event first; any change they consumed marks it
        // canceled, which skips processing and ends the loop.
        val event = awaitPointerEvent(PointerEventPass.Main)
        val canceled = event.changes.fastAny { it.isConsumed }
        if (!canceled) {
            val zoomChange = event.calculateZoom()
            var rotationChange = event.calculateRotation()
            val panChange = event.calculatePan()
            // Until the slop is passed, changes only accumulate in the shared refs and nothing
            // reaches the transform scope.
            if (!pastTouchSlop.element) {
                zoom.element *= zoomChange
                rotation.element += rotationChange
                pan.element = pan.element + panChange
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                // Zoom and rotation become pixel distances via the centroid size of the previous
                // positions. For example, with size 100 a zoom of 1.1 gives 10, and 3 degrees
                // gives about 5.24.
                val zoomMotion = abs(1 - zoom.element) * centroidSize
                val rotationMotion = abs(rotation.element * PI.toFloat() * centroidSize / 180f)
                val panMotion = pan.element.getDistance()
                if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                    pastTouchSlop.element = true
                    // The pan-zoom lock only takes effect if it is on and rotation stayed under
                    // the slop at this moment; later events do not revisit it while pastTouchSlop
                    // stays true.
                    lockedToPanZoom.element = panZoomLock.value && rotationMotion < touchSlop
                }
            }
            // Also runs for the event that crossed the slop, so that event's own change is
            // forwarded.
            if (pastTouchSlop.element) {
                if (lockedToPanZoom.element) {
                    rotationChange = 0f
                }
                // Skips calls whose change is the identity: zoom 1, no rotation and zero pan.
                if (rotationChange != 0f || zoomChange != 1f || panChange != Offset.Zero) {
                    pointerScope.transformBy(zoomChange = zoomChange, panChange = panChange, rotationChange = rotationChange)
                }
                // Only moved pointers are consumed, which claims the motion for this detector.
                event.changes.fastForEach {
                    if (it.positionChanged()) {
                        it.consume()
                    }
                }
            }
        }
    } while (!canceled && event.changes.fastAny { it.pressed })
}
