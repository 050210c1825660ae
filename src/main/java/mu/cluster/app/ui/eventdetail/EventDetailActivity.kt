/*
 * Hosts the event detail screen: Hilt injects navigators, trackers and an error presenter, and
 * onCreate sets Compose content inside the app theme before launching five collector coroutines in
 * lifecycleScope. The screen content and the transition job are both handed the activity itself.
 * On every resume the view model refreshes its state without forcing a refresh.
 */
package mu.cluster.app.ui.eventdetail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.setOrientation
import base.BaseActivity as EventDetailBaseActivity
import base.collectEventDetail
import base.collectMessages
import base.eventDetailScreenContentCoroutine
import dagger.hilt.android.AndroidEntryPoint
import app.journal.JournalContentListLauncher as JournalEventTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.bridge.UnityActivityNavigator
import app.ui.common.ErrorPresenter
import mu.cluster.app.ui.userrelation.UserRelationNavigator
import app.userprofile.UserProfileNavigator
import em.JournalDetailNavigator as ThemeProvider
import app.analytics2.ScreenViewTracker

@AndroidEntryPoint
class EventDetailActivity : EventDetailBaseActivity() {

    @Inject lateinit var unityActivityNavigator: UnityActivityNavigator
    @Inject lateinit var appTheme: ThemeProvider
    @Inject lateinit var eventTracker: JournalEventTracker
    @Inject lateinit var userProfileActivityNavigator: UserProfileNavigator
    @Inject lateinit var userRelation: UserRelationNavigator
    @Inject lateinit var screenTracker: ScreenViewTracker
    @Inject lateinit var errorUtil: ErrorPresenter

    val viewModel by viewModels<EventDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One window size class drives both the orientation and the theme, so rotation and layout
        // decisions agree.
        val windowSizeClass = this.getWindowSizeClass()
        setOrientation(windowSizeClass)

        setContent {
            AppTheme.ThemeContent(windowSizeClass = windowSizeClass) {
                EventDetailScreenContent(this@EventDetailActivity)()
            }
        }

        // Each job gets its own coroutine, so a collector that suspends indefinitely does not
        // stall the rest; lifecycleScope cancels them all when the activity is destroyed.
        lifecycleScope.launch { handleEventTracking() }
        lifecycleScope.launch { eventDetailScreenContentCoroutine() }
        lifecycleScope.launch { collectMessages() }
        lifecycleScope.launch { HandleTransitionJob(this@EventDetailActivity).run() }
        lifecycleScope.launch { collectEventDetail() }
    }

    override fun onResume() {
        super.onResume()
        // This runs in viewModelScope with the view model's own handler, so refresh failures are
        // routed there.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.refreshState(forceRefresh = false)
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
