package di

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import app.transform.DetectZoomSuspendLambda
import app.transform.DetectZoomTransformLambda
import kotlin.jvm.internal.Ref

/**
 * One pinch/pan/rotate gesture: waits until two pointers are down, then sends the changes to
 * [state] under user-input priority until every pointer is up. Rotation is dropped for the rest of
 * the gesture when [panZoomLock] holds as the touch slop is passed.
 */
suspend fun PointerInputScope.detectZoom(panZoomLock: State<Boolean>, state: State<TransformableState>) {
    val pastTouchSlop = Ref.BooleanRef()
    val zoom = Ref.FloatRef().apply { element = 1f }
    val rotation = Ref.FloatRef()
    val pan = Ref.ObjectRef<Offset>().apply { element = Offset.Zero }
    val lockedToPanZoom = Ref.BooleanRef()
    val touchSlop = viewConfiguration.touchSlop
    awaitPointerEventScope(DetectZoomSuspendLambda())
    val transform = DetectZoomTransformLambda(this, pastTouchSlop, zoom, rotation, pan, touchSlop, lockedToPanZoom, panZoomLock)
    state.value.transform(MutatePriority.UserInput) { transform(this) }
}

/** Suspends until two pointers are down at once, whether or not their down events were consumed. */
suspend fun AwaitPointerEventScope.awaitTwoDowns() {
    var firstDown: PointerId? = null
    do {
        val event = awaitPointerEvent()
        var downPointers = if (firstDown != null) 1 else 0
        event.changes.forEach {
            if (it.changedToUpIgnoreConsumed() && firstDown == it.id) {
                firstDown = null
                downPointers -= 1
            }
            if (it.changedToDownIgnoreConsumed()) {
                firstDown = it.id
                downPointers += 1
            }
        }
    } while (downPointers <= 1)
}
