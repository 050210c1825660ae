/*
 * Builds navigation options from a target: reuse the destination when it is already on top, and
 * pop back to the target's route, inclusive if flagged.
 */
package mu.cluster.app.ui.pellelio

import androidx.navigation.NavOptionsBuilder

class NavigateLambda(
  private val target: PelleLioViewModel.NavigationTarget,
) : (NavOptionsBuilder) -> Unit {
  override fun invoke(builder: NavOptionsBuilder) {
    with(builder) {
      launchSingleTop = true
      target.popUpTo?.let { route ->
        popUpTo(route.route) {
          inclusive = target.inclusive
        }
      }
    }
  }
}
