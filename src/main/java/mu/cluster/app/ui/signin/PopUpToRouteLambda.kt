/*
 * Decides whether popping back also removes the target route itself, using the route's
 * popUpToInclusive flag.
 */
package mu.cluster.app.ui.signin

import androidx.navigation.PopUpToBuilder
import mu.cluster.app.ui.signin.SignInViewModel.SignInRoute

class PopUpToRouteLambda(
  private val route: SignInRoute,
) : (PopUpToBuilder) -> Unit {
  override fun invoke(popUpTo: PopUpToBuilder) {
    popUpTo.inclusive = route.popUpToInclusive
  }
}
