/*
 * Hosts the announcement user-follow screen. On creation it reads the window size class, sets the
 * orientation from it, and draws the screen inside the app theme with the view model and the
 * injected screen tracker. It then collects the view model's one-shot events and calls
 * restartOrFinish when a Finish event arrives.
 */
package mu.cluster.app.ui.announcementuserfollow

import app.analytics2.ScreenViewTracker
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.welvano.AnnouncementUserFollowScreen
import base.BaseActivity
import app.welvano.FollowEvent
import app.ui.common.ConsumableEvents
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

class AnnouncementUserFollowActivity : BaseActivity() {

  val viewModel by viewModels<AnnouncementUserFollowViewModel>()

  @Inject
  lateinit var screenTracker: ScreenViewTracker

  @SuppressLint("SourceLockedOrientationActivity")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val windowSizeClass = getWindowSizeClass(this)
    setOrientation(this, windowSizeClass)

    setContent {
      AppTheme.ThemeContent(windowSizeClass) {
        AnnouncementUserFollowScreen(viewModel, screenTracker)
      }
    }

    lifecycleScope.launch {
      // Collection stops when the activity falls below STARTED and restarts when it returns, so no
      // event is handled while the activity is stopped.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        ConsumableEvents.collect(viewModel.events) {
          if (it is FollowEvent.Finish)
            restartOrFinish(this@AnnouncementUserFollowActivity)
        }
      }
    }
  }
}
