/*
 * Adapts a three-argument callback of zoom change, pan offset and a third float into a call to
 * clampOffsetToBounds. The start offset, the state holders and the sticky-header state are
 * captured once. As a result, every event updates the same scale, offset, visibility, position and
 * size states.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset

internal class PhotoTransitionLambda(
    private val startOffset: IntOffset,
    private val offsetState: MutableState<Size>,
    private val scaleState: MutableState<Float>,
    private val visibleState: MutableState<Boolean>,
    private val positionState: MutableState<Rect>,
    private val sizeState: MutableState<Offset>,
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val transitionScope: StickyHeaderState,
) : Function3<Float, Offset, Float, Unit> {
    override fun invoke(
        p1: Float,
        p2: Offset,
        p3: Float,
    ) {
        // Only zoom and pan are forwarded, and the scale bounds are fixed here at 1 and 4 for
        // every event.
        clampOffsetToBounds(
            imageScale = 1f,
            maxScale = 4f,
            startOffset = startOffset,
            transitionScope = transitionScope,
            onVisibilityChanged = onVisibilityChanged,
            offsetState = offsetState,
            scaleState = scaleState,
            visibleState = visibleState,
            positionState = positionState,
            sizeState = sizeState,
            zoomChange = p1,
            panChange = p2,
        )
    }
}
