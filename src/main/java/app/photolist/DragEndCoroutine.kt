/*
 * Runs a short 100 ms zoom-and-offset animation when a drag ends, then reports that it has
 * settled.
 */
package app.photolist

import a0.t1_2
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import app.transform.ScaleAndOffset
import app.transform.animateZoomAndOffsetBy

private suspend fun dragEndCoroutine(
    dragState: t1_2,
    dragAmount: Float,
    onSettled: () -> Unit,
    offsetState: androidx.compose.runtime.State<Offset>,
) {
    // The finally block makes onSettled run even when the animation is cancelled or throws.
    try {
        animateZoomAndOffsetBy(
            dragState,
            ScaleAndOffset(dragAmount, offsetState.value.packedValue),
            tween(durationMillis = 100),
        )
    } finally {
        onSettled()
    }
}
