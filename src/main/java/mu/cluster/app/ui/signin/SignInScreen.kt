/*
 * Hosts sign-in as a navigation graph with two destinations, SignInSignUp and FirebaseAuth,
 * switched with 400 ms fades. Screens never call the NavHostController directly. Their callbacks
 * pass a SignInRoute to SignInViewModel.updateNavHostRoute, and route events collected from
 * viewModel.events drive the controller through NavRouteEmitter. Screen views are reported as the
 * sign-in/sign-up screen.
 */
package mu.cluster.app.ui.signin

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import mu.cluster.app.ui.signin.SignInViewModel.SignInRoute
import mu.cluster.app.ui.signin.firebaseauth.SignInScreen as FirebaseAuthSignInScreen
import mu.cluster.app.ui.signin.firebaseauth.FirebaseAuthSignInViewModel
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpScreen
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel
import app.report.screenTrackEffect

@Composable fun SignInScreen(
  viewModel: SignInViewModel,
  signInSignUpViewModel: SignInSignUpViewModel,
  firebaseAuthSignInViewModel: FirebaseAuthSignInViewModel,
  screenTracker: ScreenViewTracker,
) {
  val navController = rememberNavController()
  val coroutineScope = rememberCoroutineScope()

  // The key is a remembered scope, so this collection starts once and runs until the screen leaves
  // composition. Emitted routes only cause navigation while it runs.
  LaunchedEffect(coroutineScope) {
    viewModel.events.collect(NavRouteEmitter(navController))
  }

  screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.SIGNIN_SIGNUP)

  // The destination strings must equal the matching SignInRoute.route values, because
  // NavRouteEmitter navigates by that string.
  NavHost(
    navController = navController,
    startDestination = "SignInSignUp",
    enterTransition = {
      fadeIn(animationSpec = tween(400))
    },
    exitTransition = {
      fadeOut(animationSpec = tween(400))
    },
  ) {
    composable("SignInSignUp") {
      SignInSignUpScreen(
        viewModel = signInSignUpViewModel,
        screenTracker = screenTracker,
        navigateToFirebaseAuth = { viewModel.updateNavHostRoute(SignInRoute.FirebaseAuth) },
      )
    }
    composable("FirebaseAuth") {
      FirebaseAuthSignInScreen(
        viewModel = firebaseAuthSignInViewModel,
        onClickNavigationArrowBack = {
          viewModel.updateNavHostRoute(SignInRoute.SignInSignUp)
        }
      )
    }
  }
}
