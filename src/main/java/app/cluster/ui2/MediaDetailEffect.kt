/*
 * Turns drags on the media detail into updates of shared drag state, and on release of a vertical
 * drag either dismisses or animates back. With the preview open, each two-axis pan goes straight
 * to ClusterScreen.updateDragState. Otherwise only the vertical component is tracked, and drag end
 * compares the y that has built up in sizeState against threshold. The isDismissed flag is read on
 * entry and set before the dismiss coroutine starts.
 */
package app.cluster.ui2

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Arguments are passed to updateDragState and the end coroutines by name, and several cross over:
 * minScale becomes maxOffset, initialSize becomes isZoomed, scaleState becomes positionState and
 * positionState becomes scaleState. Keep this mapping when editing.
 */
suspend fun PointerInputScope.MediaDetailEffect(
  isDismissed: MutableState<Boolean>,
  isPreviewOpen: MutableState<Boolean>,
  maxScale: Float,
  minScale: Float,
  initialSize: Offset,
  offsetState: MutableState<Size>,
  scaleState: MutableState<Float>,
  positionState: MutableState<Rect>,
  sizeState: MutableState<Offset>,
  threshold: Float,
  coroutineScope: CoroutineScope,
  layoutConfig: TransformableState,
  onDismiss: () -> Unit,
  paddingState: State<Offset>,
) {
  // Returning here installs no detector, so a call made after dismissal handles no drags at all.
  if (isDismissed.value) return
  // The branch is picked once per call from isPreviewOpen's current value. Each detector keeps
  // running for the rest of the call, so flipping the flag later does not swap detectors.
  if (isPreviewOpen.value) {
    // The full pan delta is forwarded unscaled, with factor 1.0, on every move event.
    detectDragGestures { _: PointerInputChange, pan: Offset ->
      ClusterScreen.updateDragState(
        maxScale = maxScale,
        maxOffset = minScale,
        isZoomed = initialSize,
        offsetState = offsetState,
        positionState = scaleState,
        isExpanded = isPreviewOpen,
        scaleState = positionState,
        sizeState = sizeState,
        offsetState2 = 1.0f,
        targetValue = pan,
      )
    }
  } else {
    // Vertical drags feed only the y delta; the x delta is zero so the content does not slide
    // sideways.
    detectVerticalDragGestures(
      onVerticalDrag = { _: PointerInputChange, dragAmount: Float ->
        ClusterScreen.updateDragState(
          maxScale = maxScale,
          maxOffset = minScale,
          isZoomed = initialSize,
          offsetState = offsetState,
          positionState = scaleState,
          isExpanded = isPreviewOpen,
          scaleState = positionState,
          sizeState = sizeState,
          offsetState2 = 1f,
          targetValue = Offset(0f, dragAmount),
        )
      },
      onDragEnd = {
        if (!isPreviewOpen.value) {
          // Dragged far enough vertically: dismiss; otherwise animate back.
          if (sizeState.value.y >= threshold) {
            // This is set before the coroutine launches, so any later call returns at the guard
            // above. For example, with a threshold of 300, a release at y 320 dismisses, while a
            // release at y 299 takes the animate-back path.
            isDismissed.value = true
            coroutineScope.launch {
              // The snap receives onDismiss and paddingState, so invoking the dismiss callback is
              // left to that coroutine.
              DragEndSnapCoroutine(
                layoutConfig = layoutConfig,
                maxScale = maxScale,
                onDismiss = onDismiss,
                paddingState = paddingState,
              )
            }
          } else {
            coroutineScope.launch {
              // Below the threshold, sizeState is handed over so the animation can work from the
              // drag distance that has built up.
              DragEndAnimateCoroutine(
                layoutConfig = layoutConfig,
                maxScale = maxScale,
                maxOffset = minScale,
                isZoomed = initialSize,
                sizeState = sizeState,
              )
            }
          }
        }
      },
    )
  }
}
