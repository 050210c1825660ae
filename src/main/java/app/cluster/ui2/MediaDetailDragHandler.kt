/*
 * Adapts a three-argument callback to ClusterScreen.updateDragState, which receives the fixed
 * values 1.0f and 4.0f along with the captured offset and the mutable states.
 */
package app.cluster.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.jvm.internal.Lambda

internal class MediaDetailDragHandler(
    private val x: Offset,
    private val dragStartSize: MutableState<Size>,
    private val aspectRatio: MutableState<Float>,
    private val flag: MutableState<Boolean>,
    private val dragStartOffset: MutableState<Rect>,
    private val storyViewModel: MutableState<Offset>
) : Lambda<Unit>(3), (Float, Offset, Float) -> Unit {
    override fun invoke(
        offset: Float,
        velocity: Offset,
        delta: Float,
    ) {
        // The callback's first Float and its Offset become the last two arguments. invoke returns
        // Unit, so results reach callers only as side effects of updateDragState, such as writes
        // to the shared states.
        ClusterScreen.updateDragState(
            1.0f,
            4.0f,
            x,
            dragStartSize,
            aspectRatio,
            flag,
            dragStartOffset,
            storyViewModel,
            offset,
            velocity,
        )
    }
}
