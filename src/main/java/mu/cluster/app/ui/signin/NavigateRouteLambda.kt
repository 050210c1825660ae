/*
 * Builds the navigation options for a route by setting single-top launch and popping back to
 * popUpToRoute when the route has one.
 */
package mu.cluster.app.ui.signin

import androidx.navigation.NavOptionsBuilder
import mu.cluster.app.ui.signin.SignInViewModel.SignInRoute

class NavigateRouteLambda(
  private val route: SignInRoute,
) : (NavOptionsBuilder) -> Unit {
  override fun invoke(options: NavOptionsBuilder) {
    options.launchSingleTop = true
    val popUpToRoute = route.popUpToRoute
    // A null popUpToRoute leaves the back stack below the new destination untouched.
    if (popUpToRoute != null) {
      options.popUpTo(popUpToRoute.route, PopUpToRouteLambda(route))
    }
  }
}
