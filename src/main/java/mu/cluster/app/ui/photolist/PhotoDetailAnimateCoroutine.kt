/*
 * Wraps one zoom-and-pan animation as a suspend function of a CoroutineScope. Each call passes the
 * captured detail state, offset bounds, anchor and drag state to animateZoomPan.
 */
package mu.cluster.app.ui.photolist

import a0.t1_2
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

internal class PhotoDetailAnimateCoroutine(
        private val detailState: PhotoDetailState,
        private val scrollState: t1_2,
        private val minOffset: Float,
        private val maxOffset: Float,
        private val anchorPosition: Long,
        private val dragOffsetState: MutableState<Offset>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // spring() is called with its default damping and stiffness.
        animateZoomPan(detailState, scrollState, minOffset,
                maxOffset, anchorPosition, dragOffsetState,
                spring())
    }
}
