/*
 * Hosts the username editing screen. onCreate sets the orientation from the window size class,
 * starts two observers, then sets Compose content that draws EditUsernameScreen inside the app
 * theme with the view model and screen tracker. The view model comes from viewModels(), so it is
 * created lazily on first access and kept across configuration changes.
 */
package mu.cluster.app.ui.editusername

import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.editusername.coroutine.EditUsernameActivityBase as ScreenType
import app.editusername.coroutine.SystemErrorObserver
import app.editusername.coroutine.TransitionObserver
import app.ui.common.ErrorPresenter
import app.report.AppTheme
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.ui.main.MainActivityLauncher
import app.window.getWindowSizeClass
import app.window.setOrientation

class EditUsernameActivity : ScreenType() {

  internal val viewModel: EditUsernameViewModel by viewModels()

  @Inject lateinit var screenTracker: ScreenViewTracker
  @Inject lateinit var errorUtil: ErrorPresenter
  @Inject lateinit var mainActivityNavigator: MainActivityLauncher

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val windowSizeClass = getWindowSizeClass(this)
    setOrientation(windowSizeClass)

    // Both observers run in lifecycleScope, so they are cancelled when the activity is destroyed.
    lifecycleScope.launch { SystemErrorObserver.observe(this@EditUsernameActivity) }
    lifecycleScope.launch { TransitionObserver.observe(this@EditUsernameActivity) }

    setContent {
      AppTheme.ThemeContent(windowSizeClass) {
        EditUsernameScreen(viewModel, screenTracker)
      }
    }
  }
}
