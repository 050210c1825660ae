/*
 * Hosts the photo list screen. On create it goes fullscreen, then starts three collectors that
 * turn the view model's errors into dialogs, its effects into toasts and its events into sharing,
 * finishing or opening other screens. It then sets the Compose content and starts a refresh in the
 * view model's scope. Each collector is bound to the STARTED state, so nothing is shown while the
 * activity is stopped.
 */
package mu.cluster.app.ui.photolist

import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import dagger.hilt.android.AndroidEntryPoint
import eventdetail.ui.EventDetailLauncher
import javax.inject.Inject
import app.priratec.PriraTecLauncher
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.eventdetail.EntryDetail as EventDetailEntryDetail
import mu.cluster.app.ui.priratec.PriraTecActivityArgs as PriraTecNavArgs
import mu.cluster.app.ui.worldcraftdetail.DetailTarget
import mu.cluster.app.ui.lantadex.EntryDetail
import sharing.ErrorDialogs
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setFullscreen
import ui.jaltavex.JaltaVexDetailNavigator
import app.lantadex.LantaDexLauncher

@AndroidEntryPoint
class PhotoListActivity : BaseActivity() {
  internal val viewModel: PhotoListViewModel by viewModels()
  @Inject lateinit var lantaDexActivityNavigator: LantaDexLauncher
  @Inject lateinit var eventDetailActivityNavigator: EventDetailLauncher
  @Inject lateinit var jaltaVexDetailActivityNavigator: JaltaVexDetailNavigator
  @Inject lateinit var priraTecActivityNavigator: PriraTecLauncher

  @Inject lateinit var errorUtil: ErrorPresenter
  @Inject lateinit var pageTracker: ScreenViewTracker
  /**
   * The launcher is created as a property because result launchers must be registered before the
   * activity starts. Its callback ignores the result. It is handed to the PriraTec launcher so
   * that screen opens for a result.
   */
  private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setFullscreen(this, true)
    // error handler
    lifecycleScope.launch {
      // repeatOnLifecycle cancels this collection when the activity stops and starts it again on
      // the next start. Errors emitted while stopped are therefore not collected here during that
      // time.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.errors.collect { e ->
          errorUtil.showErrorDialog(this@PhotoListActivity, e, NoOpCallback)
        }
      }
    }
    // effects handler
    lifecycleScope.launch {
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each effect is passed to the toast together with the generic unknown-error string.
        viewModel.effects.collect { effect ->
          errorUtil.showErrorToast(this@PhotoListActivity, this@PhotoListActivity.getString(R.string.dialog_unknown_error), effect)
        }
      }
    }
    // event handler
    lifecycleScope.launch {
      // This is the LifecycleOwner form of repeatOnLifecycle. It follows the same STARTED-bound
      // restart rule as the two collectors above.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect { event ->
          when (event) {
            is PhotoListViewModel.Event.Finish -> restartOrFinish(this@PhotoListActivity)
            is PhotoListViewModel.Event.Share -> ErrorDialogs.share(this@PhotoListActivity, event.filepath, event.text)
            is PhotoListViewModel.Event.LantaDex -> lantaDexActivityNavigator.start(this@PhotoListActivity, EntryDetail.WrsDetail(false, Destination.PhotoDetail, wrsId = event.wrsId))
            is PhotoListViewModel.Event.EventDetail -> eventDetailActivityNavigator.launch(this@PhotoListActivity, EventDetailEntryDetail.WrsDetail(false, Destination.PhotoDetail, wrsId = event.wrsId))
            is PhotoListViewModel.Event.CraftDetail -> jaltaVexDetailActivityNavigator.openJaltaVexDetail(
              this@PhotoListActivity,
              DetailTarget.WrsDetail(
                wrsId = event.wrsId,
                roomEntryOriginPoint = Destination.PhotoDetail
              )
            )
            is PhotoListViewModel.Event.PriraTec -> {
              // The photo id becomes the media id, and the source screen is marked as PhotoList.
              val navArgs = PriraTecNavArgs(
                mediaId = event.photoId,
                fromScreen = PriraTecNavArgs.PriraTecOptions.PhotoList()
              )
              priraTecActivityNavigator.launch(this@PhotoListActivity, resultLauncher, navArgs)
            }
          }
        }
      }
    }
    val windowSizeClass = getWindowSizeClass(this)
    setContent {
      AppTheme.ThemeContent(windowSizeClass) {
        PhotoListActivityContent(this@PhotoListActivity)
      }
    }
    // The refresh runs in viewModelScope, so it outlives this activity instance and reports
    // failures to the view model's exceptionHandler. Because it is launched in onCreate, every
    // recreation of the activity starts another refresh.
    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
      RefreshPhotoCoroutine(viewModel)
    }
  }
}
