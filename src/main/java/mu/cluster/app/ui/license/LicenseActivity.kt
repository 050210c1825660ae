/*
 * Hosts a license screen: it sets orientation from the window size class and renders
 * LicenseScreenContent inside AppTheme. It then collects two view-model flows, but only while the
 * activity is at least STARTED. Errors become dialogs with a no-op callback. Navigation events
 * either restart or finish the activity, or open a URL.
 */
package mu.cluster.app.ui.license

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import app.report.AppTheme
import app.analytics2.ScreenViewTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import base.BaseActivity
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation

@AndroidEntryPoint
class LicenseActivity : BaseActivity() {

  @Inject lateinit var screenTracker: ScreenViewTracker
  @Inject lateinit var errorUtil: ErrorPresenter
  val viewModel: LicenseViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Computed once so that orientation and theme use the same size class.
    val windowSizeClass = getWindowSizeClass(this)
    setOrientation(this, windowSizeClass)

    setContent {
      AppTheme(windowSizeClass) {
        LicenseScreenContent(this@LicenseActivity)()
      }
    }
    lifecycleScope.launch {
      // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so no dialog
      // is shown in the background.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.errors.collect {
          errorUtil.showErrorDialog(
              this@LicenseActivity, it, NoOpCallback)
        }
      }
    }
    lifecycleScope.launch {
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Events other than Finish and Link are ignored.
        viewModel.events.collect { event ->
          if (event is LicenseViewModel.Destination.Finish) {
            restartOrFinish(this@LicenseActivity)
          } else if (event is LicenseViewModel.Destination.Link) {
            // Lets the system choose an app that can view the parsed URL.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
          }
        }
      }
    }
  }

  companion object {
    const val INITIAL_STATE = 0
  }
}
