/*
 * Hosts the publish screen. It sets the orientation from the window size class, draws the Compose
 * content inside the app theme, and collects two flows from the view model. Errors become dialogs,
 * with their own messages for the utilization-limit and missing-snapshot cases and the shared
 * error presenter for every other error. Destinations end the screen, and FinishAndPlay first
 * hands the wrsId back to the caller.
 */
package cluster.app.ui.worldcraftpublish

import app.analytics2.ScreenViewTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity as PublishBaseActivity
import app.ui.common.DismissOnClickListener
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.error.JaltaVexUtilizationExceededException
import mu.cluster.app.error.WorldSnapshotNotFoundException
import app.report.AppTheme.ThemeContent

class JaltaVexPublishActivity : PublishBaseActivity() {

  @Inject
  lateinit var screenTracker: ScreenViewTracker

  @Inject
  lateinit var errorUtil: ErrorPresenter

  internal val viewModel: JaltaVexPublishViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The size class is computed once and used for both the orientation and the theme, so the two
    // always agree.
    val windowSizeClass = getWindowSizeClass(this)
    setOrientation(this, windowSizeClass)

    setContent {
      ThemeContent(windowSizeClass) {
        ScreenContent(this@JaltaVexPublishActivity)()
      }
    }

    lifecycleScope.launch {
      // Collection runs only while the activity is at least STARTED. It is cancelled on stop and
      // starts collecting again on the next start, so no dialog is built for a stopped activity.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.errors.collect { error ->
          when (error) {
            is JaltaVexUtilizationExceededException -> {
              // Each of the two known errors gets a plain message dialog whose only button
              // dismisses it.
              AlertDialog.Builder(this@JaltaVexPublishActivity)
                .setMessage(getText(R.string.jaltavex_item_limit_break_description))
                .setPositiveButton(getString(R.string.ok_button), DismissOnClickListener())
                .create()
                .show()
            }
            is WorldSnapshotNotFoundException -> {
              AlertDialog.Builder(this@JaltaVexPublishActivity)
                .setMessage(getText(R.string.world_room_set_not_exists))
                .setPositiveButton(getString(R.string.ok_button), DismissOnClickListener())
                .create()
                .show()
            }
            else -> {
              errorUtil.showErrorDialog(this@JaltaVexPublishActivity, error, NoOpCallback)
            }
          }
        }
      }
    }

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.destinations.collect { destination ->
          if (destination == JaltaVexPublishViewModel.Destination.Finish) {
            restartOrFinish(this@JaltaVexPublishActivity)
          } else if (destination is JaltaVexPublishViewModel.Destination.FinishAndPlay) {
            // The result is set before restartOrFinish, so the caller sees RESULT_FIRST_USER with
            // the id under "arg_wrs_id". A destination that is neither Finish nor FinishAndPlay is
            // ignored.
            Intent().apply {
              putExtra("arg_wrs_id", destination.wrsId)
            }.also { setResult(Activity.RESULT_FIRST_USER, it) }

            restartOrFinish(this@JaltaVexPublishActivity)
          }
        }
      }
    }
  }

  companion object {
    const val DEFAULT_FLAGS = 0
  }
}
