/*
 * Hosts the avatar screen. On creation it computes a window size class once and uses it for the
 * orientation and the Compose theme. It then starts two coroutines in the activity's lifecycle
 * scope, one for transitions and one for system errors. The view model is created lazily by
 * viewModels, so the same instance survives configuration changes.
 */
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
import avatar.handleSystemError
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mu.cluster.app.R

class AvatarActivity : AvatarActivityBase() {
  companion object {
    private const val NO_FLAGS = 0
  }

  @Inject lateinit var screenTracker: ScreenViewTracker
  @Inject lateinit var errorUtil: ErrorPresenter

  val viewModel by viewModels<AvatarViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Computed once before setContent, so the orientation and the theme use the same size class;
    // the content lambda captures this value rather than recomputing it.
    val windowSizeClass = getWindowSizeClass(this)

    setOrientation(this, windowSizeClass)
    setContent {
      AppTheme(windowSizeClass) {
        AvatarScreenLambda(this@AvatarActivity)()
      }
    }
    // Runs in its own coroutine so it can suspend independently of the error collector;
    // lifecycleScope cancels both when the activity is destroyed.
    lifecycleScope.launch {
      HandleTransitionLambda.handleTransition(this@AvatarActivity)
    }
    // Errors reported by the view model are shown through errorUtil; like navigation, they are
    // lost while collection is paused.
    lifecycleScope.launch {
      handleSystemError()
    }
  }
}
