/*
 * Handles taps on the media detail. A double tap launches MediaDetailOffsetAnimation at the tap
 * point, and a single tap calls onDismiss. Because onDoubleTap is set, detectTapGestures reports a
 * single tap only after the double-tap timeout passes.
 */
package app.cluster.ui2

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Parameters cross names into the animation: minScale is passed as scale, offsetState as
 * scaleState, isExpanded as positionState and positionState as offsetState.
 */
suspend fun PointerInputScope.MediaDetailTransformer(
  isDismissed: MutableState<Boolean>,
  coroutineScope: CoroutineScope,
  initialSize: Offset,
  minScale: Float,
  maxScale: Float,
  layoutConfig: TransformableState,
  offsetState: MutableState<Offset>,
  isExpanded: MutableState<Boolean>,
  positionState: MutableState<Rect>,
  onDismiss: () -> Unit,
) {
  // After dismissal, no tap detector is installed.
  if (isDismissed.value) return
  // Launching in coroutineScope keeps the animation from blocking further gesture detection.
  detectTapGestures(onDoubleTap = { endOffset: Offset ->
    coroutineScope.launch { MediaDetailOffsetAnimation(
      initialSize = initialSize,
      scale = minScale,
      maxScale = maxScale,
      endOffset = endOffset,
      layoutConfig = layoutConfig,
      scaleState = offsetState,
      positionState = isExpanded,
      offsetState = positionState,
    )
    }
  }, onTap = { _: Offset -> onDismiss() })
}
