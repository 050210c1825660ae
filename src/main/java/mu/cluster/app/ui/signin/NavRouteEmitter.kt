/*
 * Performs navigation for every emitted SignInRoute, going to its route string with options that
 * NavigateRouteLambda builds from that same route.
 */
package mu.cluster.app.ui.signin

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.signin.SignInViewModel.SignInRoute

class NavRouteEmitter(
  private val navController: NavHostController,
) : FlowCollector<SignInRoute> {
    override suspend fun emit(value: SignInRoute) {
      navController.navigate(value.route, NavigateRouteLambda(value))
    }
}
