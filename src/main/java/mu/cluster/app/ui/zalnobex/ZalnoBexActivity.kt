/*
 * Hosts the liked and watched list screen: it sets the orientation and theme from the window
 * width, draws ZalnoBexContent, and then reacts to one-shot events from ZalnoBexViewModel. Three
 * coroutines collect three separate event flows only while the activity is at least STARTED. One
 * flow handles navigation, one handles unlike notifications, and one handles error toasts. The
 * view model is asked for the event tab page once per creation and is refreshed on every resume.
 */
package mu.cluster.app.ui.zalnobex

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import com.google.android.material.snackbar.Snackbar
import app.ui.common.ConsumableEvents
import app.ui.common.ErrorPresenter
import eventdetail.ui.EventDetailLauncher
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.eventdetail.EntryDetail
import app.report.AppTheme
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import app.lantadex.LantaDexLauncher

class ZalnoBexActivity : BaseActivity() {

    /**
     * These fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var lantaDexActivityNavigator: LantaDexLauncher

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var eventDetailActivityNavigator: EventDetailLauncher

    /**
     * The viewModels delegate creates the view model lazily and scopes it to this activity, so it
     * outlives configuration changes.
     */
    val viewModel by viewModels<ZalnoBexViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The width class is computed once and used for both the orientation and the theme.
        val widthSizeClass = getWindowSizeClass(this)
        setOrientation(this, widthSizeClass)
        setContent {
            AppTheme.ThemeContent(widthSizeClass) {
                ZalnoBexContent(this@ZalnoBexActivity)()
            }
        }

        // flowをUI側で監視(ViewModel->View)
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on each
            // return, so no event is handled while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // World actions open LantaDex with the LikeWorldList destination, while event
                // actions open event detail with the WatchEventList destination; both pass false
                // and the action's wrsId.
                ConsumableEvents.collect(viewModel.eventFlow) { action ->
                    when (action) {
                        is LikeWatchAction.Finish -> {
                            restartOrFinish(this@ZalnoBexActivity)
                        }
                        is LikeWatchAction.LantaDex -> {
                            // ワールド詳細に遷移
                            lantaDexActivityNavigator.start(
                                this@ZalnoBexActivity,
                                mu.cluster.app.ui.lantadex.EntryDetail.WrsDetail(
                                    false,
                                    Destination.LikeWorldList,
                                    action.wrsId
                                )
                            )
                        }
                        is LikeWatchAction.EventDetail -> {
                            // イベント詳細に遷移
                            eventDetailActivityNavigator.launch(
                                this@ZalnoBexActivity,
                                EntryDetail.WrsDetail(
                                    false,
                                    Destination.WatchEventList,
                                    action.wrsId
                                )
                            )
                        }
                    }
                }
            }
        }

        // いいね解除の通知
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                ConsumableEvents.collect(viewModel.eventsFlow) { event ->
                    when(event) {
                        is WatchListItem.WorldLike -> {
                            // The analytics index is sent as text, so index 3 is logged as "3".
                            Analytics.EventTracker.logEvent(
                                AnalyticsEvent.WORLD_LIKE_LIST_ITEM_LIKE_CANCEL,
                                AnalyticsParam("wrs_id", event.wrsId),
                                AnalyticsParam("index", event.index.toString()),
                            )
                            // The snackbar is anchored to the activity's root content view, and
                            // the !! throws if that view cannot be found.
                            Snackbar.make(
                                findViewById<android.view.View>(android.R.id.content)!!,
                                getString(R.string.world_like_canceled_notification),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                        is WatchListItem.EventWatch2 -> {
                            // Event unlikes show a snackbar only, with no analytics log as in the
                            // world branch.
                            Snackbar.make(
                                findViewById<android.view.View>(android.R.id.content)!!,
                                getString(R.string.event_like_canceled_notification),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ConsumableEvents.collect(viewModel.pagesFlow) {
                    // Each value from pagesFlow is passed as the error to the toast, shown under a
                    // generic unknown-error message.
                    errorUtil.showErrorToast(this@ZalnoBexActivity, getString(R.string.dialog_unknown_error), it)
                }
            }
        }

        // This runs on every creation, so a recreated activity requests the event tab page again.
        viewModel.refreshEventTabPage()
    }

    override fun onResume() {
        // The view model is refreshed before super.onResume on each resume, so a first launch
        // triggers both refreshEventTabPage and refresh.
        viewModel.refresh()
        super.onResume()
    }
}
