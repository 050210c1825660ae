/*
 * Computes a target zoom and offset for a double tap and animates the transform state toward them
 * with a spring. The boolean state picks between two zoom targets, and bounds that are known
 * re-centre the offset on the tap point.
 */
package app.cluster.ui2

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import app.transform.ScaleAndOffset
import app.transform.animateZoomAndOffsetBy

suspend fun MediaDetailOffsetAnimation(
  initialSize: Offset,
  scale: Float,
  maxScale: Float,
  endOffset: Offset,
  layoutConfig: TransformableState,
  scaleState: MutableState<Offset>,
  positionState: MutableState<Boolean>,
  offsetState: MutableState<Rect>,
) {
    var offset = initialSize + scaleState.value
    val expanded = positionState.value
    // With scale 1 and maxScale 4, the expanded case gives 0.25 and the collapsed case gives 4.
    val targetZoom = if (expanded) scale / maxScale else maxScale
    if (!positionState.value) {
        // If the bounds are still empty, the offset from initialSize plus the current offset is
        // kept.
        if (!offsetState.value.isEmpty) {
            // Zoom in around the tapped point relative to the bounds' center.
            val center = offsetState.value.center
            // For example, with center (200,300), a tap at (150,250), maxScale 4 and a zero
            // initialSize, the offset is (200,200).
            offset = initialSize + (center - endOffset) * maxScale
        }
    }
    val scaleAndOffset = ScaleAndOffset(targetZoom, offset)
    // A stiffness of 200 gives a softer spring than a tween-like snap.
    val defaultSpec = SpringSpec<ScaleAndOffset>(stiffness = 200f)
    animateZoomAndOffsetBy(layoutConfig, scaleAndOffset, defaultSpec)
}
