/*
 * Prepares and starts the photo detail enter animation. Two sheet values are converted to pixels
 * with the given density and stored together as a Size in offsetState. The remaining arguments
 * then go to animateZoomPan.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

private suspend inline fun photoDetailEnter(
  density: Density,
  sheetState: d0.n_2,
  offsetState: MutableState<Size>,
  anchor: StickyHeaderState,
  animatable: a0.t1_2,
  startOffset: Float,
  endOffset: Float,
  timeMillis: Long,
  alphaState: MutableState<Offset>,
) {
  val px1 = with(density) { sheetState.b().toPx() }
  val px2 = with(density) { sheetState.i().toPx() }
  // The first value becomes the width and the second the height, and both are stored before the
  // animation starts.
  offsetState.value = Size(px1, px2)
  animateZoomPan(anchor, animatable, startOffset, endOffset, timeMillis, alphaState, y.m_2.c())
}
