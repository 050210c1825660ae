/*
 * Converts two dimensions read from state into pixels, stores them as a Size in dragStartSize, and
 * then animates the preview transform toward x and y through ClusterScreen.animateTransform.
 */
package app.cluster.ui2

import a0.t1_2
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/**
 * 记录容器尺寸后执行变换动画
 */
internal suspend fun CoroutineScope.MediaDetailAnimateCoroutine(
    density: Density,
    state: d0.n_2,
    dragStartSize: MutableState<Size>,
    previewTransformableState: t1_2,
    x: Float,
    y: Float,
    dragOffset: Offset,
    dragStartOffset: MutableState<Offset>,
) {
            val currentSize = state.b()
            // thumbnailTop holds state.b() converted to pixels with the given density and becomes
            // the width of the stored Size, while state.i() gives its height.
            val thumbnailTop = with(density) { currentSize.toPx() }
            val currentHeight = with(density) { state.i().toPx() }
            val newSizeValue =
                androidx.compose.ui.geometry.Size(thumbnailTop.toFloat(), currentHeight.toFloat())
            // The size is written before the animation starts, so anything reading dragStartSize
            // during the transform sees the new dimensions.
            dragStartSize.value = newSizeValue
            // A default spring has no fixed duration, so timing depends on the distance to travel.
            val spec =
                spring<Offset>()
            ClusterScreen.animateTransform(
                previewTransformableState,
                x,
                y,
                dragOffset,
                dragStartOffset,
                spec,
            )
}
