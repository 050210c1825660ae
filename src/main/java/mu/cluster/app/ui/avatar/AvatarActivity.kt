package mu.cluster.app.ui.avatar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics2.ScreenViewTracker
import app.report.AppTheme
import app.ui.common.ErrorPresenter
import app.window.getWindowSizeClass
import app.window.setOrientation
import avatar.AvatarActivityBase
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mu.cluster.app.R

class AvatarActivity : AvatarActivityBase() {
  companion object {
    private const val NO_FLAGS = 0
  }

  @Inject lateinit var settings: ScreenViewTracker
  @Inject lateinit var navigator: ErrorPresenter

  val viewModel by viewModels<AvatarViewModel>()

  /**
   * Orientation is set from the window size class before the content is composed.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val windowSizeClass = getWindowSizeClass(this)

    setOrientation(this, windowSizeClass)
    setContent {
      AppTheme(windowSizeClass) {
        AvatarScreen(
          finish = ::finish,

          back = {
            settings.trackBackButtonClicked()
            finish()
          },
          refresh = { viewModel.refresh(loading = true) },
          transitionTo = viewModel::navigateTo,

          state = viewModel.state.collectAsState().value,
        )
      }
    }
    // Collection pauses below CREATED and restarts when the lifecycle reaches it again; navigation
    // is a SharedFlow without replay, so events emitted while paused are not delivered.
    lifecycleScope.launch {
      viewModel.navigation
        .flowWithLifecycle(
          lifecycle = lifecycle,
          minActiveState = Lifecycle.State.CREATED,
        )
        .collectLatest { destination ->
          when (destination) {
            // collectLatest cancels handling of a destination when a newer one arrives; each
            // branch here completes without suspending.
            AvatarViewModel.Destination.Finish -> finish()
            is AvatarViewModel.Destination.Copy -> ClipBoard.copy(destination.text)
            is AvatarViewModel.Destination.Deeplink ->
              startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(destination.url))
                  .addFlags(NO_FLAGS),
              )
            AvatarViewModel.Destination.RequiredAccountLinkDialog -> {
              val dialog =
                BottomMessageDialog.Parameter.getInstance(
                  title = R.string.saishin_account_link_needed,
                  bottomMessage = R.string.saishin_account_link_start_now,
                  positiveButtonStringId = R.string.saishin_account_link_ok_button,
                  negativeButtonStringId = R.string.saishin_account_link_cancel_button,
                  positiveRequestKey = AccountLinkDialogceRequest.OK,
                  negativeRequestKey = AccountLinkDialogceRequest.CANCEL,
                )
              // The dialog's answer comes back under the OK or CANCEL request key set above.
              SystemDialogActivity
                .createIntent(this@AvatarActivity, dialog)
                .launchIn(this@AvatarActivity)
            }
          }
        }
    }
    // Errors reported by the view model are shown through the navigator; like navigation, they are
    // lost while collection is paused.
    lifecycleScope.launch {
      viewModel.effects
        .flowWithLifecycle(
          lifecycle = lifecycle,
          minActiveState = Lifecycle.State.CREATED,
        )
        .collectLatest(navigator::present)
    }
  }
}
