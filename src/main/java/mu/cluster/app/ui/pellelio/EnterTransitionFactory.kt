/*
 * Supplies the navigation host's enter transition: each arriving destination fades in over 400 ms,
 * the same length as the exit fade.
 */
package mu.cluster.app.ui.pellelio

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object EnterTransitionFactory : (
  AnimatedContentTransitionScope<NavBackStackEntry>
) -> EnterTransition {

  override fun invoke(
    scope: AnimatedContentTransitionScope<NavBackStackEntry>
  ) = fadeIn(
  animationSpec = tween(400)
)
}
