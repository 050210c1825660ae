/*
 * Hosts a Compose screen themed by the window size class, runs three concurrent coroutines in
 * lifecycleScope for tracking, system errors and transitions, and reloads the view model from the
 * intent extras on every resume.
 */
package mu.cluster.app.ui.selrotor

import app.analytics2.ScreenViewTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.ui.common.ErrorPresenter
import kotlinx.coroutines.launch
import mu.cluster.app.model.WorldRoomSetType
import app.report.AppTheme
import ticketlist.TicketListAnalytics
import app.window.getWindowSizeClass
import app.window.setOrientation
import app.lantadex.LantaDexLauncher
import app.selrotor.jobs.HandleSystemErrorCollector

class SelroTorActivity : BaseActivity() {

  /**
   * These lateinit fields are never assigned here; reading one before it is set throws
   * UninitializedPropertyAccessException.
   */
  lateinit var navigator: LantaDexLauncher

  lateinit var analytics: TicketListAnalytics

  lateinit var screenTracker: ScreenViewTracker

  lateinit var errorUtil: ErrorPresenter

  val viewModel by viewModels<SelroTorViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Computed once and shared by the orientation setting and the theme.
    val windowSizeClass = getWindowSizeClass(this)
    setOrientation(this, windowSizeClass)

    setContent {
      AppTheme(windowSizeClass) {
        ScreenContentLambda(this@SelroTorActivity)()
      }
    }

    // Coroutines in lifecycleScope are cancelled when the activity is destroyed.
    lifecycleScope.launch {
      eventTracking()
    }

    lifecycleScope.launch {
      HandleSystemErrorCollector(this@SelroTorActivity).run()
    }

    lifecycleScope.launch {
      TransitionCollectorJob(this@SelroTorActivity).collect()
    }

    val wrsId = intent.getStringExtra("wrsId") ?: ""
    // An absent type defaults to Event; a name that matches no WorldRoomSetType makes valueOf
    // throw IllegalArgumentException.
    val wrsType = intent.getStringExtra("wrsType")
      ?.let(WorldRoomSetType::valueOf) ?: WorldRoomSetType.Event

    // onResume fires on first start and on each return to the screen, so the data is fetched again
    // every time.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onResume(owner: LifecycleOwner) {
        viewModel.refresh(wrsId, wrsType)
      }
    })
  }

  companion object {
    /** The extras onCreate reads: "wrsId", and "wrsType" as a WorldRoomSetType name. */
    fun intent(context: Context, wrsId: String, wrsType: String): Intent =
      Intent(context, SelroTorActivity::class.java).putExtra("wrsId", wrsId).putExtra("wrsType", wrsType)
  }
}
