/*
 * Snaps animatableX with a 100 ms tween to a target that qk.g_2 computes from the horizontal
 * velocity and the current signature offset, then invokes the dragStartSize callback.
 */
package app.cluster.ui2

import a0.t1_2
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.DragEndSnapCoroutine(
    animatableX: t1_2,
    velocityOffsetX: Float,
    dragStartSize: () -> Unit,
    signatureOffset: State<Offset>,
){
    // Because the callback sits in finally, it also runs when the coroutine is cancelled or the
    // target computation throws.
    try {
        // signatureOffset is read only once here, so later changes to that state do not move the
        // target.
        val target = qk.g_2(
            velocityOffsetX,
            signatureOffset.value
        )

        qk.n_2.a(
            animatableX,
            target,
            tween(100)
        )
    } finally {
        // 无论动画是否完成都要回调
        dragStartSize()
    }
}
