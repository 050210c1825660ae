/*
 * Hosts the WelsaTia screen: onCreate sets the orientation from the window size class, renders the
 * Compose screen with the view model and screen tracker, then starts two collectors and starts
 * loading. One collector turns segmentState events into either finishing the activity or opening
 * the LantaDex detail for the event's wrsId. The other turns each pendingState throwable into an
 * error toast with a generic message. Both collect only while the activity is at least STARTED.
 */
package mu.cluster.app.ui.welsatia

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenViewTracker
import base.BaseActivity
import app.report.AppTheme
import app.ui.common.ErrorPresenter
import app.ui.common.collectEvents as collectEvent
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import app.lantadex.LantaDexLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.lantadex.EntryDetail

@AndroidEntryPoint
class WelsaTiaActivity : BaseActivity() {

    @Inject
    lateinit var lantaDexActivityNavigator: LantaDexLauncher

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    internal val viewModel: WelsaTiaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val windowSize = getWindowSizeClass(this)
        setOrientation(this, windowSize)
        setContent {
            AppTheme.ThemeContent(windowSize) {
                WelsaTiaScreen(viewModel, screenTracker)
            }
        }
        // Collection restarts on each STARTED and is cancelled on STOPPED, so a destination event
        // never starts navigation while the activity is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.segmentState.collectEvent { event ->
                    when (event) {
                        is WelsaTiaDestination.Finish -> restartOrFinish(this@WelsaTiaActivity)

                        is WelsaTiaDestination.LantaDex -> {
                            // The detail always opens with isEntry set to false, and only wrsId
                            // and roomEntryOriginPoint are taken from the event.
                            lantaDexActivityNavigator.start(
                                context = this@WelsaTiaActivity,
                                args = EntryDetail.WrsDetail(
                                    wrsId = event.wrsId,
                                    isEntry = false,
                                    roomEntryOriginPoint = event.roomEntryOriginPoint,
                                )
                            )
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pendingState.collectEvent {
                    errorUtil.showErrorToast(
                        context = this@WelsaTiaActivity,
                        message = getString(R.string.dialog_unknown_error),
                        throwable = it
                    )
                }
            }
        }
        // These calls run on every onCreate, including after a configuration change, because the
        // view model survives recreation while this code runs again.
        viewModel.syncInitialRankingSegment()
        viewModel.refreshWorlds()
    }
}
