/*
 * Acts as a layout callback that stores the content's root-space bounds on every pass and starts a
 * reset animation at most once. It reads the previous bounds before overwriting them, so the
 * trigger depends on the stored rect still being empty.
 */
package app.cluster.ui2

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaDetailLayoutListener(
    private val coroutineScope: CoroutineScope,
    private val isExpanded: MutableState<Boolean>,
    private val positionState: MutableState<Rect>,
    private val layoutConfig: TransformableState,
    private val initialSize: Offset,
    private val offsetState: MutableState<Offset>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // The float Size is needed both for the isEmpty test and to build the Rect.
        val size = layoutCoordinates.size.toSize()
        // Animate once the first non-empty layout arrives while expanded.
        val shouldReset = isExpanded.value && positionState.value.isEmpty && !size.isEmpty()
        // This must follow the shouldReset check. Once a non-empty rect is stored, later layouts
        // cannot retrigger. For example, a first pass at 0x0 stores an empty rect with no reset, a
        // 400x300 pass resets, and a third pass does nothing.
        positionState.value = Rect(layoutCoordinates.positionInRoot(), layoutCoordinates.size.toSize())
        if (shouldReset) {
            // The reset is fire-and-forget, with a start scale of 1.0 and an end scale of 4.0.
            coroutineScope.launch { MediaDetailResetLambda(layoutConfig, 1.0f, 4.0f, initialSize, offsetState) }
        }
    }
}
