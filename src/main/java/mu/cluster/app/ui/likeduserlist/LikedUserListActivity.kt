/*
 * Hosts the liked-users screen. onCreate picks a window size class, sets the orientation from it
 * and renders the Compose content inside the app theme. Three coroutines pass view-model streams
 * to the activity: errors become a dialog or a toast, and navigation messages either close the
 * screen or open a user profile. A refresh is requested only after the collectors are launched.
 */
package mu.cluster.app.ui.likeduserlist

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.likedusers.LikedUserListActivityBase as BaseLikedUsersActivity
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import app.ui.common.observeOneTime
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import app.report.AppTheme.ThemeContent
import app.userprofile.UserProfileNavigator
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

@AndroidEntryPoint
class LikedUserListActivity : BaseLikedUsersActivity() {

  @Inject
  lateinit var errorUtil: ErrorPresenter

  @Inject
  lateinit var userProfileActivityNavigator: UserProfileNavigator

  @Inject
  lateinit var screenTracker: ScreenViewTracker

  val viewModel: LikedUserListViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Computed once and shared by the orientation and theme calls, so both use the same size
    // class.
    val windowSizeClass: app.report.WindowSizeClass = getWindowSizeClass()
    setOrientation(windowSizeClass)
    setContent {
      ThemeContent(windowSizeClass) {
        LikedUserListScreenContent(this@LikedUserListActivity)()
      }
    }

    lifecycleScope.launch {
      // Collection stops when the activity stops and restarts on each start, so nothing here
      // reacts while the activity is stopped.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiStateFlow.observeOneTime {
          errorUtil.showErrorDialog(this@LikedUserListActivity, it, NoOpCallback)
        }
      }
    }
    lifecycleScope.launch {
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.eventFlow.collect {
          // The toast text is always the generic unknown-error string, and the emitted value is
          // passed along with it.
          errorUtil.showErrorToast(this@LikedUserListActivity, getString(R.string.dialog_unknown_error), it)
        }
      }
    }

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.messageStateFlow.observeOneTime {
          when (it) {
            is LikedUserListViewModel.UiEvent.Finish -> {
              restartOrFinish()
            }

            is LikedUserListViewModel.UiEvent.UserDetail -> {
              userProfileActivityNavigator.open(this@LikedUserListActivity, it.username)
            }
          }
        }
      }
    }
    // Runs on every onCreate, including recreation after a configuration change.
    viewModel.refresh()
  }
}
