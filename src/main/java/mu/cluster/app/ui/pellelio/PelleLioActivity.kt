/*
 * Hosts the account-linking screen: it configures the window, starts several observers on the view
 * model, registers itself with the auth client and then renders the Compose screen. Link events
 * from the view model decide which provider flow starts. COMPLETE shows a dialog that finishes the
 * activity, and GUEST restarts or finishes it. Every observer runs in lifecycleScope, so all of
 * them are cancelled when the activity is destroyed.
 */
package mu.cluster.app.ui.pellelio

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import app.ui.common.ErrorPresenter
import app.ui.common.FirebaseAuthClient
import app.ui.common.SignInResultStore
import common.showCompletedDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.pellelio.PelleLioViewModel.Link
import app.report.AppTheme
import app.report.SystemBarStyle
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setFullscreen
import app.window.setOrientation

class PelleLioActivity : BaseActivity() {

  @Inject
  internal lateinit var authRepository: SignInResultStore

  @Inject
  internal lateinit var screenTracker: ScreenViewTracker

  @Inject
  internal lateinit var firebaseAuthClient: FirebaseAuthClient
  /**
   * Obtained lazily from this activity's store, so the same instance survives configuration
   * changes and is the one passed to the screen.
   */
  internal val viewModel: PelleLioViewModel by ViewModelLazy(
    PelleLioViewModel::class,
    { viewModelStore },
    { defaultViewModelProviderFactory },
    { defaultViewModelCreationExtras },
  )

  @Inject
  internal lateinit var errorUtil: ErrorPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setFullscreen(false)
    val windowSize = getWindowSizeClass()
    setOrientation(windowSize)

    // Separate launches keep one long-running observer from blocking the others, and these run
    // regardless of STARTED, unlike the event collector below.
    lifecycleScope.launch {
      setupObserve()
    }

    lifecycleScope.launch {
      observeAlreadyLogin()
    }

    lifecycleScope.launch {
      observeLinkState()
    }

    lifecycleScope.launch {
      // Events are only handled while the activity is at least STARTED, so provider flows and
      // dialogs are never started while it is hidden.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect { event ->
          when (event) {
            Link.TWITTER -> viewModel.authLinkTwitter()
            Link.FACEBOOK -> viewModel.authLinkFacebook()
            Link.GOOGLE -> viewModel.authLinkGoogle()
            Link.APPLE -> viewModel.authLinkApple()
            Link.COMPLETE -> showCompleteDialog()
            Link.GUEST -> restartOrFinish()
          }
        }
      }
    }

    // Runs directly in onCreate, so it happens before the STARTED-bound collector above can handle
    // any event.
    firebaseAuthClient.link(activity = this, FirebaseAuthClient.AuthProviderType.Link)

    lifecycleScope.launch {
      initFirebaseAuthClient()
    }
    setContent {
      AppTheme(
        windowSizeClass = windowSize,
      ) {
        PelleLioScreen(
          viewModel = viewModel,
          screenTracker = screenTracker,
        )
      }
    }
  }

  /**
   * The activity closes only through the dialog's positive listener, so it stays open until the
   * user confirms.
   */
  private fun showCompleteDialog() {
    showCompletedDialog(
      title = getString(R.string.login_complete_dialog_title),
      message = getString(R.string.login_complete_dialog_message),
      positiveButtonText = getString(R.string.ok_button),
      listener = { finish() },
    )
  }

  companion object {

    private val TAG = PelleLioActivity::class.simpleName
  }
}
