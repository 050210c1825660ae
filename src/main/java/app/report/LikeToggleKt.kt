/*
 * Draws a heart icon, filled and in the liked color when liked or outlined and in the unliked
 * color otherwise. LikeToggleIcon runs a transition keyed on liked, and each state's content is
 * LikeIcon for that state's value.
 */
package app.report

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mu.cluster.app.R

@Composable
fun LikeToggleIcon(liked: Boolean, size: Dp = 24.dp) {
    // When liked flips, the new icon scales up from 80% to full size over 200ms while the old one
    // scales out with the default timing. For example, a 24dp icon enters at about 19.2dp.
    updateTransition(targetState = liked, label = "LikeToggleIcon").AnimatedContent(
        transitionSpec = {
            val totalDuration = 200

            val enter = scaleIn(
                animationSpec = tween(durationMillis = totalDuration),
                initialScale = 0.8F
            )
            val exit = scaleOut()

            ContentTransform(enter, exit, 0F)
        }
    ) { like ->
        LikeIcon(like, size)
    }
}

/**
 * Tint and drawable are chosen from the same flag, so color and shape always match;
 * contentDescription is null, so no spoken label comes from the icon itself.
 */
@Composable
fun LikeIcon(isLiked: Boolean, size: Dp) {
    val tint = if (isLiked) AppColors.likedColor else AppColors.unlikedColor
    val iconRes = if (isLiked) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outlined
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(size),
        tint = tint
    )
}
