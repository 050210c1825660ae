/*
 * Publishes one route to SignInViewModel's mutable event flow, where SignInScreen's collector
 * picks it up and navigates.
 */
package mu.cluster.app.ui.signin

import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.signin.SignInViewModel.SignInRoute

class UpdateNavHostRouteCoroutine(
  private val viewModel: SignInViewModel,
  private val route: SignInRoute,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.mutableEvents.emit(route)
  }
}
