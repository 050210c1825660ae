/*
 * Hosts the hot-friends-joining-in screen. It shows Compose content themed for the current window
 * size and turns one-off events from the view model into navigation. The same view model drives
 * the screen composable and the event collector, and the activity reacts to what it publishes on
 * joinState. Room entry and both portal creation events go to the Unity navigator with their
 * prepared arguments. LantaDex and EventDetail open detail screens for a world id with isEntry set
 * to false.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.common.collectEvents
import app.report.AppTheme.ThemeContent
import app.analytics2.ScreenViewTracker
import javax.inject.Inject
import app.lantadex.LantaDexLauncher
import kotlinx.coroutines.launch
import mu.cluster.app.bridge.UnityActivityNavigator
import mu.cluster.app.ui.eventdetail.EntryDetail as EventEntryDetail
import mu.cluster.app.ui.lantadex.EntryDetail
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setFullscreen
import app.window.setOrientation
import eventdetail.ui.EventDetailLauncher
import base.BaseActivity

class HotFriendsJoiningInActivity : BaseActivity() {
    /**
     * Scoped to this activity by the viewModels delegate, so one instance survives configuration
     * changes and is shared by the screen and the collector below.
     */
    private val viewModel: HotFriendsJoiningInViewModel by viewModels()

    /**
     * These lateinit fields are set by field injection, and reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var unityActivityNavigator: UnityActivityNavigator

    @Inject
    lateinit var lantaDexActivityNavigator: LantaDexLauncher

    @Inject
    lateinit var eventDetailActivityNavigator: EventDetailLauncher

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullscreen(this, isFullscreen = false)

        // Computed once here and used both for the orientation and for the theme, so the two agree
        // for this activity instance.
        val windowSizeInfo = getWindowSizeClass()
        setOrientation(windowSizeInfo)

        // setup the compose content
        setContent {
            ThemeContent(windowSizeInfo) {
                HotFriendsJoiningInScreen(viewModel = viewModel, screenTracker = screenTracker)
            }
        }

        // observe the view model events
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is cancelled on
            // stop, so no navigation starts while it is in the background. It restarts on the next
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // There is one branch for each of the six event kinds. The three Unity events go
                // through the same navigate call with their own args, and the two detail events
                // build a WrsDetail from wrsId and roomEntryOriginPoint.
                viewModel.joinState.collectEvents { hotFriendsJoiningInEvent ->
                    when (hotFriendsJoiningInEvent) {
                        // finish activity
                        HotFriendsJoiningInEvent.Finish -> restartOrFinish()
                        is HotFriendsJoiningInEvent.RoomEntry -> unityActivityNavigator
                            .navigate(
                                this@HotFriendsJoiningInActivity,
                                hotFriendsJoiningInEvent.args
                            )

                        is HotFriendsJoiningInEvent.WrsPortalCreation -> unityActivityNavigator
                            .navigate(this@HotFriendsJoiningInActivity, hotFriendsJoiningInEvent.args)

                        is HotFriendsJoiningInEvent.RoomPortalCreation -> unityActivityNavigator
                            .navigate(this@HotFriendsJoiningInActivity, hotFriendsJoiningInEvent.args)

                        // show world detail
                        is HotFriendsJoiningInEvent.LantaDex -> lantaDexActivityNavigator
                            .start(this@HotFriendsJoiningInActivity, EntryDetail.WrsDetail(
                                isEntry = false,
                                roomEntryOriginPoint = hotFriendsJoiningInEvent.roomEntryOriginPoint,
                                wrsId = hotFriendsJoiningInEvent.wrsId,
                            ))

                        is HotFriendsJoiningInEvent.EventDetail -> eventDetailActivityNavigator
                            .launch(this@HotFriendsJoiningInActivity, EventEntryDetail.WrsDetail(
                            isEntry = false,
                            roomEntryOriginPoint = hotFriendsJoiningInEvent.roomEntryOriginPoint,
                            wrsId = hotFriendsJoiningInEvent.wrsId,

                        ))

                    }
                }
            }
        }




    }


    companion object {
        /**
         * Holds the platform's RESULT_CANCELED result code.
         */
        const val defaultCode = RESULT_CANCELED
    }
}
