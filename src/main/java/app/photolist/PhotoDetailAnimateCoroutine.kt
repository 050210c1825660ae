/*
 * Makes the same zoom-pan call as the 300 ms drag-end settle path, but with a default spring, so
 * timing follows spring motion rather than a fixed duration.
 */
package app.photolist

import a0.t1_2
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import mu.cluster.app.ui.photolist.StickyHeaderState
import mu.cluster.app.ui.photolist.animateZoomPan

private suspend fun photoDetailAnimateCoroutine(
    screenState: StickyHeaderState,
    dragState: t1_2,
    startOffset: Float,
    endOffset: Float,
    initialOffset: Long,
    dragOffset: MutableState<Offset>,
) {
    // The Float pair fills the start and end scale, the Long is the start offset, and the end
    // offset comes from the mutable drag offset state.
    animateZoomPan(
        screenState = screenState,
        dragState = dragState,
        startScale = startOffset,
        endScale = endOffset,
        startOffset = initialOffset,
        endOffset = dragOffset,
        animationSpec = spring(),
    )
}
