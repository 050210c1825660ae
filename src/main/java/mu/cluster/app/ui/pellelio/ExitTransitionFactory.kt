/*
 * Supplies the navigation host's exit transition: each leaving destination fades out over 400 ms,
 * matching the enter fade so screens cross-fade.
 */
package mu.cluster.app.ui.pellelio

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

object ExitTransitionFactory : (
  AnimatedContentTransitionScope<NavBackStackEntry>
) -> ExitTransition {

  override fun invoke(
    scope: AnimatedContentTransitionScope<NavBackStackEntry>
  ) = fadeOut(
  animationSpec = tween(400)
)
}
