/*
 * Suspends until ClusterScreen.animateDragOffset finishes, forwarding the scale range and start
 * offset and passing a default tween under the scaleState parameter.
 */
package app.cluster.ui2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun MediaDetailResetLambda(
  layoutConfig: TransformableState,
  startScale: Float,
  endScale: Float,
  startOffset: Offset,
  offsetState: MutableState<Offset>,
) {
  // MediaDetailLayoutListener calls this with a start scale of 1.0 and an end scale of 4.0, once
  // the first non-empty layout arrives.
  ClusterScreen.animateDragOffset(
    layoutConfig = layoutConfig,
    startScale = startScale,
    endScale = endScale,
    startOffset = startOffset,
    offsetState = offsetState,
    scaleState = tween(),
  )
}
