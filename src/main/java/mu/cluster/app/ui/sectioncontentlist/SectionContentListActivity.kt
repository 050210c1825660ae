/*
 * Hosts the section content list screen. onCreate sets the orientation from the window size class
 * and builds the Compose content. It then passes the intent's section id to the view model and
 * starts section initialization in the view model's scope. Two further coroutines collect the view
 * model's error and navigation flows while the activity is at least STARTED: errors open dialogs,
 * and navigation events either call restartOrFinish or hand a URL to the deeplink handler.
 */
package mu.cluster.app.ui.sectioncontentlist

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.analytics2.Destination
import app.report.AppTheme
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import app.ui.sectioncontent.InitializeSectionContinuation
import base.BaseActivity as SectionContentActivity
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import deeplink.DeeplinkHandler
import deeplink.DeeplinkOrigin
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.ui.sectioncontentlist.SectionContentListViewModel.NavigationEvent.Deeplink
import mu.cluster.app.ui.sectioncontentlist.SectionContentListViewModel.NavigationEvent.Finish

class SectionContentListActivity : SectionContentActivity() {

  @Inject lateinit var errorUtil: ErrorPresenter

  @Inject lateinit var deeplinkHandler: DeeplinkHandler

  internal val viewModel: SectionContentListViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val windowSizeClass = getWindowSizeClass()
    setOrientation(this, windowSizeClass)

    setContent {
      AppTheme(windowSizeClass) {
        SectionContentListScreen(viewModel = viewModel)
      }
    }

    // Pass the section id from the intent to the view model
    lifecycleScope.launch {
      // A missing extra becomes an empty id rather than null, so initialization still runs.
      val sectionId = intent.getStringExtra("EXTRA_DATA_SECTION_ID") ?: ""
      viewModel.sectionId = sectionId

      // This runs in viewModelScope, not lifecycleScope, so destroying the activity does not
      // cancel the initialization. Failures go to the view model's exceptionHandler.
      viewModel.viewModelScope.launch(
        viewModel.exceptionHandler,
        block = InitializeSectionContinuation.initialize(
          viewModel = viewModel,
          sectionId = sectionId,
        )
      )
    }

    // Error handling
    lifecycleScope.launch {
      // repeatOnLifecycle stops collecting below STARTED and resubscribes on return, so no error
      // dialog is shown on a stopped activity.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.errors.collect {
          errorUtil.showErrorDialog(this@SectionContentListActivity, it, NoOpCallback) }
      }
    }

    // Handle navigation events
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.navigationEvents.collect { event ->
          when (event) {
            is Finish -> restartOrFinish()
            is Deeplink -> deeplinkHandler.handleUrl(
              this@SectionContentListActivity,
              event.url,
              DeeplinkOrigin.RoomEntryOrigin(Destination.SectionContentList)
            )
          }
        }
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The Up button takes the same restartOrFinish path as a Finish event. Returning true marks
      // the item as handled.
      android.R.id.home -> {
        restartOrFinish()
        return true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
