/*
 * Hosts the SNS account-link flow as two NavHost destinations, an intro and a sign-in page, each
 * wrapped in the same back-arrow scaffold. The view model drives navigation: the intro's next
 * button calls navigateTo, and this screen collects the view model's navigation flow and applies
 * each event to the NavController, including its popUpTo options. Provider buttons only forward
 * events to the view model, and uiState is used here just to show a loading overlay on the sign-in
 * page. Back pops the stack first and reports Finish only when nothing was popped.
 */
package mu.cluster.app.ui.pellelio

import accountlink.AccountLinkIntroContent
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.report.LoadingScreen
import app.report.screenTrackEffect
import app.report.signInContent
import mu.cluster.app.R

/**
 * SNSアカウント連携画面を表します。
 */
@Composable
fun PelleLioScreen(viewModel: PelleLioViewModel, screenTracker: ScreenViewTracker) {
  val uiState by viewModel.uiState.collectAsState()
  val navController = rememberNavController()
  val coroutineScope = rememberCoroutineScope()

  // The key is the remembered scope, which stays the same across recompositions, so this collector
  // starts once and runs as long as the screen stays composed.
  LaunchedEffect(coroutineScope) {
    viewModel.navigation.collect { navigationEvent ->
      navController.navigate(navigationEvent.route) {
        // saveState and inclusive take effect only when the event names a popUpTo route; without
        // one, only singleTop and restoreState are applied.
        navigationEvent.popUpToRoute?.also { popUpToRoute ->
          popUpTo(popUpToRoute) {
            saveState = navigationEvent.saveState
            inclusive = navigationEvent.inclusive
          }
        }
        launchSingleTop = navigationEvent.singleTop
        restoreState = navigationEvent.restoreState
      }
    }
  }

  screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.SNS_ACCOUNT_LINK)

  PelleLioNavHost(
      uiState = uiState,
      navController = navController,
      onFinish = {
        if (!navController.popBackStack()) {
          // popBackStack returns false when no destination was popped; only then does the view
          // model receive Finish.
          viewModel.onEvent(PelleLioViewModel.ViewModelEvent.Finish)
        }
      },
      onGoogleClick = { viewModel.onEvent(PelleLioViewModel.ViewModelEvent.AuthLinkGoogle) },
      onTwitterClick = { viewModel.onEvent(PelleLioViewModel.ViewModelEvent.AuthLinkTwitter) },
      onFacebookClick = { viewModel.onEvent(PelleLioViewModel.ViewModelEvent.AuthLinkFacebook) },
      onAppleClick = { viewModel.onEvent(PelleLioViewModel.ViewModelEvent.AuthLinkApple) },
      onNavigate = { viewModel.navigateTo(it) })
}

/**
 * 連携の案内画面と Firebase 認証画面を切り替えるナビゲーションホストです。
 */
@Composable
fun PelleLioNavHost(
    uiState: PelleLioViewModel.UiState,
    navController: NavHostController,
    onFinish: () -> Unit,
    onGoogleClick: () -> Unit,
    onTwitterClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onAppleClick: () -> Unit,
    onNavigate: (PelleLioViewModel.NavigationTarget) -> Unit
) {
  NavHost(
      navController = navController,
      startDestination = "PelleLio",
      enterTransition = EnterTransitionFactory,
      exitTransition = ExitTransitionFactory) {
        // Start destination; its next button asks the view model for the FirebaseAuth target
        // instead of calling the NavController itself.
        composable("PelleLio") {
          PelleLioScaffold(onBack = onFinish) { innerPadding ->
            AccountLinkIntroContent(
                modifier = Modifier.padding(innerPadding),
                onNextClick = { onNavigate(PelleLioViewModel.NavigationTarget.FirebaseAuth) })
          }
        }
        composable("FirebaseAuth") {
          PelleLioScaffold(onBack = onFinish) { innerPadding ->
            signInContent(
                Modifier.padding(innerPadding),
                stringResource(R.string.sign_up_sns_account_login_title),
                stringResource(R.string.sign_up_sns_account_link_auth_description),
                onGoogleClick,
                onTwitterClick,
                onFacebookClick,
                onAppleClick)
          }
          // The overlay is emitted after the scaffold, so it is drawn on top of the sign-in
          // buttons while isLoading is true, which the Apple and Facebook link handlers set before
          // emitting a request.
          if (uiState.isLoading) {
            LoadingScreen()
          }
        }
      }
}

/**
 * 戻るボタン付きのトップバーを持つ画面の枠組みです。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PelleLioScaffold(onBack: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
  Scaffold(
      topBar = {
        TopAppBar(
            title = {},
            navigationIcon = {
              IconButton(onClick = onBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
              }
            })
      },
      content = content)
}
