/*
 * Hosts the friends screen: it picks a window size class, sets the orientation from it and renders
 * UserFriendScreen inside the theme, then starts two coroutines. One runs TransitionStateCollector
 * in the activity's lifecycle scope. The other loads friends in the view model's scope, where
 * failures go to the view model's exception handler.
 */
package mu.cluster.app.ui.userfriend

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import deeplink.DeeplinkHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.report.AppTheme.ThemeContent
import base.BaseActivity as BaseComposeActivity
import app.userfriend.screen.refreshFriends as RefreshFriendsCoroutine
import app.userfriend.screen.TransitionStateCollector
import app.userfriend.screen.UserFriendScreen
import app.userprofile.UserProfileNavigator
import app.window.getWindowSizeClass
import app.window.setOrientation

class UserFriendActivity : BaseComposeActivity() {

  val viewModel: UserFriendViewModel by viewModels()
  @Inject
  lateinit var screenTracker: ScreenViewTracker
  @Inject
  lateinit var navigator: UserProfileNavigator
  @Inject
  lateinit var deeplinkHandler: DeeplinkHandler

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Computed once so that orientation and theme use the same size class.
    val windowSizeClass = getWindowSizeClass(activity = this@UserFriendActivity)
    setOrientation(activity = this@UserFriendActivity, windowWidthSize = windowSizeClass)

    setContent {
      ThemeContent(windowSizeClass = windowSizeClass) {
        UserFriendScreen(
          viewModel = viewModel,
          screenTracker = screenTracker
        )
      }
    }

    lifecycleScope.launch {
      TransitionStateCollector(activity = this@UserFriendActivity).run()
    }

    // Because this runs in onCreate, a new refresh starts each time the activity is created,
    // including after recreation; a failure goes to exceptionHandler and becomes an error event
    // instead of crashing.
    viewModel.viewModelScope.launch(context = viewModel.exceptionHandler) {
      RefreshFriendsCoroutine(viewModel = viewModel)
    }
  }
}
