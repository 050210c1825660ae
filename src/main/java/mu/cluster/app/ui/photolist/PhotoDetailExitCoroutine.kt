/*
 * Runs the exit zoom-pan animation as a 300 ms tween. It skips the animation entirely while the
 * anchor's state is Dragging.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private suspend inline fun photoDetailExit(
  anchor: StickyHeaderState,
  transformState: a0.t1_2,
  startX: Float,
  startY: Float,
  timeMillis: Long,
  state: MutableState<Offset>,
) {
  if (anchor.state !is SheetValue.Dragging) {
    animateZoomPan(anchor, transformState, startX, startY, timeMillis, state, tween(300))
  }
}
