package mu.cluster.app.ui.photolist

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.gestures.TransformableState
import app.transform.ScaleAndOffset
import app.transform.animateZoomAndOffsetBy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * Animates detail screen offset.
 *
 * @param photoOffset Photo's offset value.
 * @param fullScale Full zoomed image's scale value.
 * @param minScale Spare space's scale value.
 * @param panOffset Pan offset value.
 * @param offsetAnimatable Backing animatable for offset animation.
 * @param offsetState Offset state.
 * @param zoomedState Zoomed state.
 * @param dragState Bounds of the laid out photo.
 */
suspend fun PhotoDetailOffsetAnimation(
    photoOffset: Offset,
    fullScale: Float,
    minScale: Float,
    panOffset: Offset,
    offsetAnimatable: TransformableState,
    offsetState: MutableState<Offset>,
    zoomedState: MutableState<Boolean>,
    dragState: MutableState<Rect>
) {
    // Anchor is the photo offset relative to the current pan, so zooming out lands back where the
    // photo currently sits.
    val anchor = photoOffset - offsetState.value
    val zoomedCache = zoomedState.value
    // Zoomed state picks the ratio of full to spare scale; otherwise the spare scale itself is the
    // target.
    val scale = if (zoomedCache) fullScale / minScale else minScale
    val boundsCache = dragState.value
    // Zooming in centres the target on the tapped point of the laid out photo
    val offset = if (zoomedCache || boundsCache.isEmpty) {
        anchor
    } else {
        // Empty bounds mean no layout has arrived yet, so the tap-centred offset cannot be
        // computed and the anchor is used instead.
        photoOffset - (panOffset - boundsCache.center) * minScale
    }
    val target = ScaleAndOffset(
        scale = scale,
        offset = offset
    )
    offsetAnimatable.animateZoomAndOffsetBy(
        target = target,
        animationSpec = SpringSpec(
            stiffness = Spring.StiffnessLow
        )
    )
}
