/*
 * Animates zoom and pan over a fixed 300 ms tween by delegating to the shared zoom-pan animator,
 * passing the drag offset state as the end offset.
 */
package app.photolist

import a0.t1_2
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import mu.cluster.app.ui.photolist.StickyHeaderState
import mu.cluster.app.ui.photolist.animateZoomPan

private suspend fun dragEndSettleCoroutine(
    screenState: StickyHeaderState,
    dragState: t1_2,
    startOffset: Float,
    endOffset: Float,
    initialOffset: Long,
    dragOffset: MutableState<Offset>,
) {
    // startOffset and endOffset fill the start and end scale, and the Long initialOffset is the
    // packed start offset.
    animateZoomPan(
        screenState = screenState,
        dragState = dragState,
        startScale = startOffset,
        endScale = endOffset,
        startOffset = initialOffset,
        endOffset = dragOffset,
        animationSpec = tween(durationMillis = 300),
    )
}
