/*
 * Animates a TransformableState by a relative zoom and pan, turning each animation frame's change
 * into a transformBy call inside the state's transform scope.
 */
package app.transform

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset

/**
 * Maps scale to v1 and the offset's x and y to v2 and v3, so all three values animate together.
 */
val transformConverter = TwoWayConverter<ScaleAndOffset, AnimationVector3D>({ AnimationVector3D(it.scale, it.offset.x, it.offset.y) }) { zoomOffsetVector ->
    ScaleAndOffset(zoomOffsetVector.v1, Offset(zoomOffsetVector.v2, zoomOffsetVector.v3))
}

@Suppress("unused")
suspend fun TransformableState.animateZoomAndOffsetBy(target: ScaleAndOffset, animationSpec: AnimationSpec<ScaleAndOffset>) {
    transform(MutatePriority.Default) {
        // Starts from scale 1 and no offset, so target acts as a change to the current transform
        // rather than an absolute value.
        var previousValue = ScaleAndOffset(scale = 1f, offset = Offset.Zero)
        val anim = AnimationState(
            initialValue = previousValue,
            typeConverter = transformConverter
        )

        anim.animateTo(targetValue = target, animationSpec = animationSpec) {
            val panChange = this.value.offset - previousValue.offset
            // Zoom is the ratio of consecutive frames, e.g. 1 → 1.5 → 2 gives 1.5 then about
            // 1.333, whose product is 2; a zero previous scale yields 1 instead.
            val zoomChange = if (previousValue.scale != 0f) this.value.scale / previousValue.scale else 1f
            transformBy(zoomChange = zoomChange, panChange = panChange, rotationChange = 0f)
            previousValue = this.value
        }
    }
}
