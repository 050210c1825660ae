/*
 * Shows the ticket list screen and reacts to its view model. onCreate fixes the orientation from
 * the window size class, renders the Compose content under the app theme, and then starts two
 * collectors. One collector turns errors into dialogs. The other turns navigation events into
 * either finishing the screen or opening a detail screen for the chosen room set. Both collectors
 * run only while the activity is at least STARTED, and every resume asks the view model to update
 * its state.
 */
package mu.cluster.app.ui.ticketlist

import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import eventdetail.ui.EventDetailLauncher
import kotlinx.coroutines.launch
import mu.cluster.app.model.WorldRoomSetType
import mu.cluster.app.ui.eventdetail.EntryDetail as EventDetail
import mu.cluster.app.ui.ticketlist.TicketListViewModel.UiState
import mu.cluster.app.ui.lantadex.EntryDetail
import app.report.AppTheme
import app.ui.ticketlist.TicketListActivityBase as BaseActivity
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import app.lantadex.LantaDexLauncher

class TicketListActivity : BaseActivity() {

    //region *** Injection ***

    internal val viewModel by viewModels<TicketListViewModel>()
    lateinit var lantaDexNavigator: LantaDexLauncher
    lateinit var eventDetailNavigator: EventDetailLauncher
    lateinit var screenTracker: ScreenViewTracker
    lateinit var errorUtil: ErrorPresenter

    companion object {
        private const val DEFAULT_INDEX = 0
    }

//endregion

    //region *** Activity ***

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The size class is read once here, and the same value drives both the orientation and the
        // theme.
        val windowSize = getWindowSizeClass()
        setOrientation(windowSize)
        setContent {
            AppTheme(windowSize) {
                TicketListContent(this)()
            }
        }
        // These run once per activity instance; repeatOnLifecycle cancels collection when the
        // activity drops below STARTED and resumes it when the activity starts again.
        subscribeToErrors()
        subscribeToEvents()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreate, and passes
        // needNewItems = false each time.
        viewModel.updateState(needNewItems = false)
    }

    private fun subscribeToErrors() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect {
                    // Each error collected while started opens its own dialog; NoOpCallback means
                    // this screen does nothing further once the dialog is handled.
                    errorUtil.showErrorDialog(
                        context = this@TicketListActivity,
                        throwable = it,
                        callback = NoOpCallback,
                    )
                }
            }
        }
    }

    private fun subscribeToEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigation.collect { event ->
                    when (event) {
                        is UiState.Finish -> {
                            restartOrFinish()
                        }
                        is UiState.Ticket -> {
                            // Both branches pass the same wrsId, isEntry = false and TicketList as
                            // origin; they differ only in which launcher is used and which
                            // EntryDetail class carries the data.
                            when (event.wrsType) {
                                WorldRoomSetType.World -> {
                                    lantaDexNavigator.start(
                                        this@TicketListActivity,
                                        EntryDetail.WrsDetail(
                                            isEntry = false,
                                            roomEntryOriginPoint = Destination.TicketList,
                                            wrsId = event.wrsId,
                                        )
                                    )
                                }
                                WorldRoomSetType.Event -> {
                                    // EventDetail is an import alias for the eventdetail
                                    // EntryDetail, because the lantadex EntryDetail already takes
                                    // the plain name.
                                    eventDetailNavigator.launch(
                                        this@TicketListActivity,
                                        EventDetail.WrsDetail(
                                            isEntry = false,
                                            roomEntryOriginPoint = Destination.TicketList,
                                            wrsId = event.wrsId,
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

//endregion

}
