/*
 * Runs the drag-end transform animation by passing the drag target, end coordinates and offsets to
 * ClusterScreen.animateTransform with a fixed 300 ms tween, suspending until that call returns.
 */
package app.cluster.ui2

import a0.t1_2
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.DragEndAnimateCoroutine(
    drag: t1_2,
    dragEndX: Float,
    dragEndY: Float,
    dragOffset: Offset,
    dragStartOffset: MutableState<Offset>,
){
    ClusterScreen.animateTransform(
        drag,
        dragEndX,
        dragEndY,
        dragOffset,
        dragStartOffset,
        tween(300),
    )
}
