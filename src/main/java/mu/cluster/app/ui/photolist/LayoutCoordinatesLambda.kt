package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Generates a layout coordinates lambda function.
 *
 * Stores the laid out bounds in [dragOffsetState] and launches the initial zoom animation
 * once the first non-empty layout arrives while [loadingState] is set.
 *
 * @param scope Scope the animation is launched in.
 * @param loadingState Loading state.
 * @param dragOffsetState Bounds of the laid out photo.
 * @param scrollState Scroll state.
 * @param transformState Transform state for zoom operation.
 * @param threshold Value passed on to the animation.
 * @param offsetState Pan offset for zoomed image.
 */
class LayoutCoordinatesLambda(

    private val scope: CoroutineScope,

    private val loadingState: MutableState<Boolean>,

    private val dragOffsetState: MutableState<Rect>,

    private val scrollState: StickyHeaderState,

    private val transformState: TransformableState,

    private val threshold: Long,

    private val offsetState: MutableState<Offset>
) : (LayoutCoordinates) -> Unit {

    /**
     * Processes changes on layout coordinates.
     */
    override fun invoke(

        coordinates: LayoutCoordinates
    ) {
        val size = coordinates.size.toSize()

        val loading = loadingState.value

        val dragOffset = dragOffsetState

        // Evaluated before the bounds are overwritten below, so it detects the first non-empty
        // layout while the stored bounds are still empty.
        val initializeCheck = loading && dragOffset.value.isEmpty && !size.isEmpty()

        // Bounds are refreshed on every layout pass, not just the first, so later animations use
        // the latest position.
        dragOffset.value = calculateDragOffset(
            offset = coordinates.positionInRoot(),
            dragOffset = size
        )

        // Since the stored bounds are non-empty after the first pass, the initial animation
        // launches at most once per empty-bounds cycle.
        if (initializeCheck) {

            scope.launch {

                // The animation runs in the given scope so it outlives this callback; scales 1 and
                // 4 are passed as fixed start and second levels.
                PhotoDetailAnimateCoroutine(
                    scrolledState = scrollState,
                    transformableState = transformState,
                    scale = 1f,
                    secondScale = 4f,
                    threshold = threshold,
                    offsetState = offsetState
                )
            }
        }
    }
}
